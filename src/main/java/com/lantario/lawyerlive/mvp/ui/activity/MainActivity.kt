/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing rather
 * than replacing. initData drops container fragments restored after recreation, then adds five new
 * fragments and shows the home one. onClick wires each tab view to a status bar mode call and
 * selectFragment. selectFragment relies on hideAll clearing every fragment and tab state first, so
 * one fragment is shown and one tab selected. The activity also forwards permission results to its
 * fragments and needs two back presses within 2000 ms to finish.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.Toast
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.di.component.DaggerMainComponent
import com.lantario.lawyerlive.di.module.MainModule
import com.lantario.lawyerlive.mvp.contract.MainContract
import com.lantario.lawyerlive.mvp.presenter.MainPresenter
import com.lantario.lawyerlive.mvp.ui.fragment.FolderFragment
import com.lantario.lawyerlive.mvp.ui.fragment.HomeFragment
import com.lantario.lawyerlive.mvp.ui.fragment.LawsFragment
import com.lantario.lawyerlive.mvp.ui.fragment.MineFragment
import com.lantario.lawyerlive.mvp.ui.fragment.SampleFragment
import com.lantario.lawyerlive.utils.FragmentUtils
import com.lantario.lawyerlive.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {
    /**
     * Starts at 0, so the first back press always takes the toast branch in exit, since the
     * current time minus 0 exceeds 2000.
     */
    private var exitTime: Long = 0

    /**
     * All five are assigned in initData; hideAll and the tab listeners touch every one, so they
     * must not run before initData.
     */
    private lateinit var mFolderFragment: FolderFragment
    private lateinit var mHomeFragment: HomeFragment
    private lateinit var mMineFragment: MineFragment
    private lateinit var mSampleFragment: SampleFragment
    private lateinit var mLawsFragment: LawsFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.MIUISetStatusBarLightMode(this, false)

        // Tabs restored with a recreated activity are dropped; the five below take their place.
        if (savedInstanceState != null) supportFragmentManager.fragments.filter { it.id == R.id.frameLayout }
                .forEach { supportFragmentManager.beginTransaction().remove(it).commit() }
        // New instances are made on every initData, so no tab fragment state carries over a
        // recreation.
        mFolderFragment = FolderFragment()
        mHomeFragment = HomeFragment()
        mMineFragment = MineFragment()
        mSampleFragment = SampleFragment()
        mLawsFragment = LawsFragment()
        // Every tab goes into the same frameLayout, so the hide and show calls decide which one
        // the user sees.
        FragmentUtils.add(supportFragmentManager, mFolderFragment, R.id.frameLayout)
        FragmentUtils.add(supportFragmentManager, mHomeFragment, R.id.frameLayout)
        FragmentUtils.add(supportFragmentManager, mMineFragment, R.id.frameLayout)
        FragmentUtils.add(supportFragmentManager, mSampleFragment, R.id.frameLayout)
        FragmentUtils.add(supportFragmentManager, mLawsFragment, R.id.frameLayout)


        // Home is the starting tab, matching the false status bar mode passed in initData.
        selectFragment(false, mHomeFragment, tvHome)
        onClick()
    }


    /**
     * Only registers listeners; this is not a View.OnClickListener callback.
     */
    private fun onClick() {
        tvCourse.setOnClickListener {
            StatusBarUtils.MIUISetStatusBarLightMode(this, false)
            selectFragment(false, mFolderFragment, tvCourse)
        }

        tvMine.setOnClickListener {
            StatusBarUtils.MIUISetStatusBarLightMode(this, false)
            selectFragment(false, mMineFragment, tvMine)
            // Only the mine tab posts this String event on the default bus, and it posts again on
            // every tap.
            EventBus.getDefault().post("mine_center")
        }

        tvSample.setOnClickListener {
            // Sample and laws pass true; the other three tabs pass false.
            StatusBarUtils.MIUISetStatusBarLightMode(this, true)
            selectFragment(false, mSampleFragment, tvSample)
        }

        tvLaws.setOnClickListener {
            StatusBarUtils.MIUISetStatusBarLightMode(this, true)
            selectFragment(false, mLawsFragment, tvLaws)
        }

        tvHome.setOnClickListener {
            StatusBarUtils.MIUISetStatusBarLightMode(this, false)
            selectFragment(false, mHomeFragment, tvHome)
        }

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * hideAll must run first; e.g. tapping tvLaws hides all five, clears all five tab states, then
     * shows LawsFragment and marks only tvLaws selected.
     */
    private fun selectFragment(needJudge: Boolean, fragment: BaseFragment<*>,
                               tab: LinearLayout) {
        hideAll()
        FragmentUtils.show(fragment)
        tab.isSelected = true
    }

    private fun hideAll() {
        FragmentUtils.hide(mFolderFragment)
        FragmentUtils.hide(mHomeFragment)
        FragmentUtils.hide(mMineFragment)
        FragmentUtils.hide(mSampleFragment)
        FragmentUtils.hide(mLawsFragment)

        tvCourse.isSelected = false
        tvHome.isSelected = false
        tvSample.isSelected = false
        tvLaws.isSelected = false
        tvMine.isSelected = false
    }

    /**
     * Results for requests made through the activity arrive here, so each attached fragment gets
     * them; null entries are skipped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragments = supportFragmentManager.fragments ?: return
        for (fragment in fragments) {
            fragment ?: continue
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount 0 ignores auto-repeats from a held key; returning true consumes back so the
        // default finish does not happen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    fun exit() {
        // Example: a press at 10000 with exitTime 0 shows the toast and stores 10000. A press at
        // 11500 differs by 1500, not over 2000, so the activity finishes. A press at 12500 instead
        // would toast again and reset the time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    @Subscribe
    fun eventBus(msg: String) {

    }
}
