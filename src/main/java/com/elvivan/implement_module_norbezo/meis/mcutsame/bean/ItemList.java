/*
 * Wraps a list of entries that each pair a text with an integer count; items is a public field
 * that stays null until something assigns it.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import java.util.List;

public class ItemList {
    public List<ItemEntry> items;

    public static class ItemEntry {
        private String text;
        private int count;

        public String getText() {
            return text;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
