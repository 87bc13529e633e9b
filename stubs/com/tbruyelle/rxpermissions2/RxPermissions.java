// Stand-in for RxPermissions' RxPermissions: the app only builds it (LoginModule) and asks for no permission.
package com.tbruyelle.rxpermissions2;

import android.support.v4.app.FragmentActivity;

public class RxPermissions {
    public RxPermissions(FragmentActivity activity) {
    }
}
