package com.example.lingqian.bean;

/**
 * One topic of the main carousel: its name and the two syllables of its spelling.
 */
public class MainBean {
    /**
     * Sent as the "sort" extra when this topic's draw opens.
     */
    public String name;
    public String spell;
    public String spell2;

    public MainBean(String name, String spell, String spell2) {
        this.name = name;
        this.spell = spell;
        this.spell2 = spell2;
    }
}
