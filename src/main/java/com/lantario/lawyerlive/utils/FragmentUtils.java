package com.lantario.lawyerlive.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions of the tab screens: each call commits one transaction.
 */
public class FragmentUtils {

    public static void add(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commit();
    }

    /** The fragment must have been added (its FragmentManager is set by add). */
    public static void show(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().show(fragment).commit();
    }

    public static void hide(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().hide(fragment).commit();
    }
}
