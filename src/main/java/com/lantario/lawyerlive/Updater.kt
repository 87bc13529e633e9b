/*
 * Checks a remote endpoint for a newer build of this package, caches any newer version in Sp, and
 * lets the UI offer, download and install it. init must run first: it creates the notification
 * channel and reads the installed version code that check and needUpdate compare against. check
 * stores the offer, and needUpdate and showUpdateDialog read it back. The dialog's confirm button
 * starts download, which shows progress in notification id 1 and then either turns it into a
 * tap-to-install notification or removes it. The downloaded APK is offered only when its package
 * name and signer set match the installed app.
 */
package com.lantario.lawyerlive

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class Updater(val context: Context) {

    /**
     * One day in milliseconds (86,400,000), which still fits in an Int.
     */
    private val checkCycle: Int = 86400*1000
    /**
     * Installed version code. It stays 0 until init runs, so before that any offered code above 0
     * counts as newer.
     */
    private var version: Long = 0
    private val pkg: String = "com.lantario.lawyerlive"

    fun init() {
        createNotificationChannel(context)

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

    fun check() {
        // A missing key reads as 0, so 0 + checkCycle is long past and the first check always goes
        // out.
        val checkedAt = Sp.getInstance(context).getLong("updater_checked_at", 0)!!
        if (checkedAt + checkCycle > System.currentTimeMillis()) {
            return
        }

        val url = "http://app.example/app/check?pkg=${pkg}"
        val resp = Http.get(url)
        // The timestamp is saved only after a usable reply, so a failed request is retried on the
        // next call instead of waiting a day.
        if (resp.isEmpty()) {
            return
        }

        val data = JSONObject(resp)
        // getInt and getJSONObject throw JSONException when a field is missing, and that exception
        // propagates out of check.
        if (data.getInt("code") != 0) {
            return
        }
        val dataJsonObject = data.getJSONObject("data")
        val versionCode = dataJsonObject.getInt("versionCode")
        val versionName = dataJsonObject.getString("versionName")

        // The timestamp is saved whether or not the offer is newer. For example, installed 12 and
        // offered 12 updates only the timestamp and leaves any older cached offer in place.
        Sp.getInstance(context).set("updater_checked_at", System.currentTimeMillis())
        if (versionCode > version) {
            Sp.getInstance(context).set("updater_version_name", versionName)
            Sp.getInstance(context).set("updater_version_code", versionCode)
        }
    }

    fun showUpdateDialog() {
        val versionName = Sp.getInstance(context).getString("updater_version_name") ?: ""
        val message = "发现新版本 ${versionName}，是否更新？"

        AlertDialog.Builder(context)
            .setTitle("更新提示")
            .setMessage(message)
            .setPositiveButton("更新") { dialog, _ -> dialog.dismiss(); download() }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    fun needUpdate(): Boolean {
        // True only when the cached code is above the installed one and a name exists. For
        // example, with 13 and "1.3" cached, an install at 12 gives true, and after upgrading to
        // 13 the same cache gives false.
        val versionCode = Sp.getInstance(context).getInt("updater_version_code") ?: 0
        val versionName = Sp.getInstance(context).getString("updater_version_name") ?: ""
        return versionCode > this.version && versionName.isNotEmpty()
    }

    private fun download() {
        val url = "http://app.example/app/download?pkg=${pkg}"
        showDownloadNotification() // 显示初始通知

        // The download and every notification update for it run on an IO thread, not the caller's
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val path = Http.download(context, url, "lawyer.apk") { progress ->
                updateDownloadNotification(progress) // 更新下载进度
            }

            // 延迟1秒后显示完成通知
            delay(1000)
            // An empty path means the download failed, and then the progress notification is
            // removed instead of completed.
            if (path.isNotEmpty()) {
                // A file that fails the signer check is deleted instead of being offered for
                // install, and its progress notification removed.
                if (matchesInstalledSigner(path)) {
                    completeDownloadNotification(path) // 显示点击安装的通知
                } else {
                    File(path).delete()
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(1)
                }
            } else {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(1)
            }
        }
    }

    /**
     * Needed because GET_SIGNATURES and signatures are deprecated and are used below for releases
     * before P.
     */
    @Suppress("DEPRECATION")
    private fun matchesInstalledSigner(path: String): Boolean {
        val pm = context.packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // A null result means the file could not be parsed as a package, and it is
                // rejected.
                val archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNING_CERTIFICATES) ?: return false
                val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val archiveSigners = archive.signingInfo?.apkContentsSigners ?: return false
                val installedSigners = installed.signingInfo?.apkContentsSigners ?: return false
                // Set equality ignores order and duplicates. Requiring a non-empty archive set
                // also rejects the case where both sets are empty.
                archive.packageName == pkg && archiveSigners.isNotEmpty() &&
                    archiveSigners.toSet() == installedSigners.toSet()
            } else {
                val archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES) ?: return false
                val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                val archiveSigners = archive.signatures ?: return false
                val installedSigners = installed.signatures ?: return false
                archive.packageName == pkg && archiveSigners.isNotEmpty() &&
                    archiveSigners.toSet() == installedSigners.toSet()
            }
        } catch (e: Exception) {
            // Any lookup or parse failure counts as a mismatch, which makes download delete the
            // file.
            false
        }
    }

    private fun createNotificationChannel(context: Context) {
        val channelId = "download_channel"
        val channelName = "下载通知"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel =
            NotificationChannel(channelId, channelName, importance).apply {
                description = "文件下载进度"
                // These settings are fixed when the channel is first created. Android ignores
                // later changes to the sound and vibration settings of an existing channel.
                setSound(null, null) // 禁用声音
                enableVibration(false) // 禁用振动
                enableLights(false) // 禁用指示灯
            }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun showDownloadNotification() {
        val builder = NotificationCompat.Builder(context, "download_channel")
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle("正在下载新版本")
            .setContentText("下载进度: 0%")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setOnlyAlertOnce(true) // 只提醒一次

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 1 is shared by all three notification methods and by the cancel calls in download, so
        // each one replaces the previous notification.
        notificationManager.notify(1, builder.build())
    }

    internal fun updateDownloadNotification(progress: Int) {
        val builder = NotificationCompat.Builder(context, "download_channel")
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle("正在下载新版本")
            .setContentText("下载进度: $progress%")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setDefaults(0) // 清除默认行为
            .setSound(null) // 禁用声音
            .setVibrate(null) // 禁用振动
            .setLights(Color.TRANSPARENT, 0, 0) // 禁用指示灯
            .setProgress(100, progress, false) // 显示进度条
            .setOnlyAlertOnce(true) // 只提醒一次

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1, builder.build())
    }

    private fun completeDownloadNotification(path: String) {
        val builder = NotificationCompat.Builder(context, "download_channel")
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle("下载完成")
            .setContentText("新版本已下载，点击安装")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(false)

        // 创建安装Intent
        val fileUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            File(path)
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, "application/vnd.android.package-archive")
            // NEW_TASK is needed because the activity starts from a notification rather than from
            // an activity. Read permission lets the installer open the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // Request code 0 with FLAG_IMMUTABLE. An immutable flag is required when targeting Android
        // 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        builder.setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1, builder.build())
    }
}
