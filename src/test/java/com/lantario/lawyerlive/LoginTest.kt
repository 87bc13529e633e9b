/*
 * Walks the login screen through both input checks and a successful sign-in. It then checks what
 * the session leaves in SPUtils and that Main opens next.
 */
package com.lantario.lawyerlive

import android.view.View
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    @Test
    fun logsInAndOpensMain() {
        val login = open(LoginActivity::class.java)
        // With no account entered, the account check fires first and shows its toast.
        login.findViewById<View>(R.id.imgLogin).performClick()
        assertEquals("请输入律师执业证书号", toast())
        type(login.findViewById(R.id.etAccount), CODE)
        login.findViewById<View>(R.id.imgLogin).performClick()
        // With only the account filled in, the password check shows its 6–8 character toast.
        assertEquals("请输入6-8位密码", toast())
        type(login.findViewById(R.id.etPwd), PWD)
        login.findViewById<View>(R.id.imgLogin).performClick()
        // The screen finishes after the server accepts, and lawyerId, userName and token are saved
        // by then.
        waitUntil { login.isFinishing }
        assertEquals(1, SPUtils.getInstance().getInt("lawyerId"))
        assertEquals(CODE, SPUtils.getInstance().getString("userName"))
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        follow(MainActivity::class.java)
    }
}
