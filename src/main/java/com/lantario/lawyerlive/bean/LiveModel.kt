package com.lantario.lawyerlive.bean

import java.io.Serializable

/**
 * What LiveActivity is opened with (extra "liveModel"): a live stream or a recorded video.
 * liveInfo carries the LiveInfo JSON in live mode.
 */
class LiveModel : Serializable {
    var live: Boolean = false
    var videoId: Int = 0
    var type: String = ""
    var videoName: String = ""
    var videoImage: String = ""
    var liveInfo: String? = null
}
