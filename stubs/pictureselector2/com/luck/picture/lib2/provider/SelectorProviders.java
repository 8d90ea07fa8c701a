/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * Holds the settings of the selection built last (each SelectionMainModel hands itself over when built); a
 * SelectorMainFragment takes them when it is created.
 */
package com.luck.picture.lib2.provider;

import com.luck.picture.lib2.model.SelectionMainModel;

public final class SelectorProviders {

    private static final SelectorProviders INSTANCE = new SelectorProviders();

    private SelectionMainModel config;

    private SelectorProviders() {
    }

    public static SelectorProviders getInstance() {
        return INSTANCE;
    }

    public void addConfig(SelectionMainModel config) {
        this.config = config;
    }

    public SelectionMainModel getConfig() {
        return config;
    }
}
