package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

/**
 * The export resolutions ResolutionDialog offers.
 */
public class ResolutionOptions {

    /**
     * One resolution by its name ("720p"...), and whether it is the chosen one.
     */
    public static class ResolutionOption {
        private String name;
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
