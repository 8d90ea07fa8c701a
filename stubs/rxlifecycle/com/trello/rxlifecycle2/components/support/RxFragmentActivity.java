/*
 * Stand-in for RxLifecycle2's RxFragmentActivity (the served rxlifecycle-components 2.2.2 extends the old
 * support-library FragmentActivity): only what this app calls. BaseViewBindingAct uses it as its base class and
 * relies on androidx FragmentActivity members (supportFragmentManager, lifecycle callbacks, onActivityResult);
 * no lifecycle-binding method is called, so none is provided.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.FragmentActivity;

public abstract class RxFragmentActivity extends FragmentActivity {

    public RxFragmentActivity() {
        super();
    }
}
