/*
 * Replacement for an object database's names: the setters of a stored slip.
 */
package io.realm;

/**
 * Only setters are declared here, while the interface that Realm generates for a model also
 * declares a realmGet$ getter for each field.
 */
public interface com_example_lingqian_bean_SignBeanRealmProxyInterface {
    void realmSet$signId(int value);

    void realmSet$sign_name(String value);

    void realmSet$signTitle(String value);

    void realmSet$signPoetry(String value);

    void realmSet$titleTip(String value);

    void realmSet$poetryTip(String value);

    void realmSet$allusion(String value);

    void realmSet$essence(String value);

    void realmSet$describer(String value);

    void realmSet$everythingDo(String value);

    void realmSet$lookFor(String value);

    void realmSet$exam(String value);

    void realmSet$transaction(String value);

    void realmSet$love(String value);

    void realmSet$child(String value);

    void realmSet$job(String value);

    void realmSet$investment(String value);

    void realmSet$business(String value);

    void realmSet$legal(String value);

    void realmSet$thingDo(String value);

    void realmSet$travel(String value);

    void realmSet$health(String value);

    void realmSet$hourse(String value);

    void realmSet$excharge(String value);
}
