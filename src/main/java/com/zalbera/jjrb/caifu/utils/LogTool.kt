/*
 * Sends error, info and debug messages to android.util.Log under the tag TAR, and drops them while
 * isShow is false.
 */
package com.zalbera.jjrb.caifu.utils

import android.util.Log

object LogTool {

    /** 用于控制整体的调试、上线开关，true:会输出log、其它:不做任何操作 */
    var isShow = true

    /** 用于标识该调试信息是哪个对象写入的 */
    var TAR: String = "sampleapp"
        private set//仅可类内赋值，不希望外界修改值

    /**
     * isShow is checked on each call, so changing it takes effect at once.
     */
    fun e(log: String) {
        if (isShow) {
            Log.e(TAR, log)
        }
    }

    fun i(log: String) {
        if (isShow) {
            Log.i(TAR, log)
        }
    }

    fun d(log: String) {
        if (isShow) {
            Log.d(TAR, log)
        }
    }
}
