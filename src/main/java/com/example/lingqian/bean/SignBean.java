/*
 * Holds one fortune-slip record as a Realm model: a numeric id plus text columns for the slip's
 * name, title, verse, notes and the reading for each kind of question. Realm reaches the data
 * through the realmGet$ and realmSet$ accessor pairs of the proxy interface, and on this class
 * each pair simply reads or writes the matching public field. The constructor links a managed
 * proxy to its Realm context, while an instance made with new stays a plain detached object.
 */
package com.example.lingqian.bean;

import io.realm.RealmObject;
import io.realm.com_example_lingqian_bean_SignBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface means every persisted field has one getter and one setter
 * below, named realmGet$ or realmSet$ followed by the field name.
 */
public class SignBean extends RealmObject implements com_example_lingqian_bean_SignBeanRealmProxyInterface {
    /**
     * signId is the only int column and starts at 0 on a new instance. Every other field is a
     * String that stays null until it is set, either directly or through its realmSet$ accessor.
     */
    public int signId;
    //签名称
    public String sign_name;
    //签标题
    public String signTitle;
    //诗词
    public String signPoetry;
    //诗词标题
    public String titleTip;
    //诗词提示
    public String poetryTip;
    //典故
    public String allusion;
    //精髓
    public String essence;
    public String describer;
    //总体
    public String everythingDo;
    //求名
    public String lookFor;
    //求官考试
    public String exam;
    //求财交易
    public String transaction;
    //求婚姻
    public String love;
    //求子
    public String child;
    //求事业
    public String job;
    //求投资
    public String investment;
    //求经商
    public String business;
    //诉讼
    public String legal;
    public String thingDo;
    //求出行
    public String travel;
    //求医
    public String health;
    public String hourse;
    //求交易
    public String excharge;

    /**
     * For an object built with new, the instanceof check is false, so nothing is injected and the
     * accessors below work only on this object's own fields.
     */
    public SignBean() {
        // managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On this base class, each realmGet$ accessor returns its field directly. The methods are not
     * final, so a RealmObjectProxy subclass can override them; code that handles managed objects
     * should therefore call these accessors rather than read the public fields.
     */
    public int realmGet$signId() {
        return this.signId;
    }

    public String realmGet$sign_name() {
        return this.sign_name;
    }

    public String realmGet$signTitle() {
        return this.signTitle;
    }

    public String realmGet$signPoetry() {
        return this.signPoetry;
    }

    public String realmGet$titleTip() {
        return this.titleTip;
    }

    public String realmGet$poetryTip() {
        return this.poetryTip;
    }

    public String realmGet$allusion() {
        return this.allusion;
    }

    public String realmGet$essence() {
        return this.essence;
    }

    public String realmGet$describer() {
        return this.describer;
    }

    public String realmGet$everythingDo() {
        return this.everythingDo;
    }

    public String realmGet$lookFor() {
        return this.lookFor;
    }

    public String realmGet$exam() {
        return this.exam;
    }

    public String realmGet$transaction() {
        return this.transaction;
    }

    public String realmGet$love() {
        return this.love;
    }

    public String realmGet$child() {
        return this.child;
    }

    public String realmGet$job() {
        return this.job;
    }

    public String realmGet$investment() {
        return this.investment;
    }

    public String realmGet$business() {
        return this.business;
    }

    public String realmGet$legal() {
        return this.legal;
    }

    public String realmGet$thingDo() {
        return this.thingDo;
    }

    public String realmGet$travel() {
        return this.travel;
    }

    public String realmGet$health() {
        return this.health;
    }

    public String realmGet$hourse() {
        return this.hourse;
    }

    public String realmGet$excharge() {
        return this.excharge;
    }

    /**
     * Each setter stores its value unchanged, with no checks. Null is accepted for every String
     * column, and any int is accepted for signId.
     */
    @Override
    public void realmSet$signId(int value) {
        this.signId = value;
    }

    @Override
    public void realmSet$sign_name(String value) {
        this.sign_name = value;
    }

    @Override
    public void realmSet$signTitle(String value) {
        this.signTitle = value;
    }

    @Override
    public void realmSet$signPoetry(String value) {
        this.signPoetry = value;
    }

    @Override
    public void realmSet$titleTip(String value) {
        this.titleTip = value;
    }

    @Override
    public void realmSet$poetryTip(String value) {
        this.poetryTip = value;
    }

    @Override
    public void realmSet$allusion(String value) {
        this.allusion = value;
    }

    @Override
    public void realmSet$essence(String value) {
        this.essence = value;
    }

    @Override
    public void realmSet$describer(String value) {
        this.describer = value;
    }

    @Override
    public void realmSet$everythingDo(String value) {
        this.everythingDo = value;
    }

    @Override
    public void realmSet$lookFor(String value) {
        this.lookFor = value;
    }

    @Override
    public void realmSet$exam(String value) {
        this.exam = value;
    }

    @Override
    public void realmSet$transaction(String value) {
        this.transaction = value;
    }

    @Override
    public void realmSet$love(String value) {
        this.love = value;
    }

    @Override
    public void realmSet$child(String value) {
        this.child = value;
    }

    @Override
    public void realmSet$job(String value) {
        this.job = value;
    }

    @Override
    public void realmSet$investment(String value) {
        this.investment = value;
    }

    @Override
    public void realmSet$business(String value) {
        this.business = value;
    }

    @Override
    public void realmSet$legal(String value) {
        this.legal = value;
    }

    @Override
    public void realmSet$thingDo(String value) {
        this.thingDo = value;
    }

    @Override
    public void realmSet$travel(String value) {
        this.travel = value;
    }

    @Override
    public void realmSet$health(String value) {
        this.health = value;
    }

    @Override
    public void realmSet$hourse(String value) {
        this.hourse = value;
    }

    /**
     * Follows the same pattern as the other setters: it writes only its own field and leaves the
     * other columns untouched.
     */
    @Override
    public void realmSet$excharge(String value) {
        this.excharge = value;
    }
}
