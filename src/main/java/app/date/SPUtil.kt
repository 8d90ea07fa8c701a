/*
 * Wraps the private "share_data" SharedPreferences file. Single values of five boxed types are
 * written by put/putValue and read by getValue, which builds a default instance only to choose the
 * typed getter. Lists are stored as Gson JSON strings, and other objects are Java-serialized and
 * Base64-encoded by putObject and restored by loadObject. The stored "user" object supplies
 * userId, which keys the per-user video, photography and stitch record lists (each a JSON string
 * passed through putObject) and the free-VIP timestamps. isVip combines the free-VIP window kept
 * through SPUtils with the member flag and expiry date of that stored user.
 */
package app.date

import app.ad.loadAdConfigList
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.AiPhotographyRecord
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.VideoLocalRecord
import com.google.gson.Gson
import datetime.parseDate
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Constructor

object SPUtil {
    /**
     * Name of the preferences file that the Context-based helpers here open in private mode;
     * putObject, loadObject and the record lists share it.
     */
    const val spFileName = "share_data"

    /**
     * 存储
     */
    @JvmStatic
    fun put(context: Context?, key: String, any: Any) {
        // A null context throws instead of dropping the write; getValue, remove, putList and
        // getList do the same.
        if (context == null) {
            throw RuntimeException("context is null")
        }
        val sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        putValue(key, any, sp)
    }

    /**
     * 取出
     */
    @JvmStatic
    fun <T> getValue(context: Context?, key: String, c: Class<T>): T? {
        if (context == null) {
            throw RuntimeException("context is null")
        }
        val sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        // The default instance is used only for its runtime type, which selects the typed getter
        // in getValueByType; an unsupported class gives a null default and so a null result.
        val defaultValue: T? = newDefaultInstance(c)
        return getValueByType(key, defaultValue, sp)
    }

    /**
     * 删除
     */
    @JvmStatic
    fun remove(context: Context?, key: String) {
        if (context == null) {
            throw RuntimeException("context is null")
        }
        val sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        removeValue(key, sp)
    }

    /**
     * 存储集合
     */
    fun <T> putList(context: Context?, key: String, objects: List<T>?) {
        if (context == null) {
            throw RuntimeException("context is null")
        }
        // A null or empty list is not written, so any earlier value under the key stays as it was.
        if (objects != null && objects.isNotEmpty()) {
            val sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
            putListValue(key, objects, sp)
        }
    }

    /**
     * 取出集合
     */
    fun <T> getList(context: Context?, key: String, clazz: Class<*>): List<T> {
        if (context == null) {
            throw RuntimeException("context is null")
        }
        // Reads the JSON text stored by putList through the String path of getValue, then rebuilds
        // a List of clazz elements with a parameterized Gson type.
        val value = getValue(context, key, String::class.java)
        return Gson().fromJson<List<T>>(value, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, clazz).type)
    }

    /**
     * 构造默认值
     */
    fun <T> newDefaultInstance(c: Class<T>): T? {
        // Kotlin callers pass Int::class.java / Long::class.java, the primitive classes: take their boxed class
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
        val c = (c as Class<Any>).kotlin.javaObjectType as Class<T>
        // Branches on the boxed class name; any class other than Integer, String, Boolean, Long or
        // Float falls through to null, as does a reflection failure caught below.
        val type = c.name
        try {
            if ("java.lang.Integer" == type) {
                val declaredConstructor: Constructor<T> =
                    c.getConstructor(Int::class.javaPrimitiveType)
                // The value 1 only marks the type: getValueByType reads ints with its own fallback
                // of 0.
                return declaredConstructor.newInstance(1)
            } else if ("java.lang.String" == type) {
                return c.newInstance()
            } else if ("java.lang.Boolean" == type) {
                val declaredConstructor: Constructor<T> =
                    c.getConstructor(Boolean::class.javaPrimitiveType)
                return declaredConstructor.newInstance(false)
            } else if ("java.lang.Long" == type) {
                val declaredConstructor: Constructor<T> =
                    c.getConstructor(Long::class.javaPrimitiveType)
                return declaredConstructor.newInstance(0L)
            } else if ("java.lang.Float" == type) {
                val declaredConstructor: Constructor<T> =
                    c.getConstructor(Float::class.javaPrimitiveType)
                return declaredConstructor.newInstance(0f)
            }
        } catch (e: Exception) {
            AppLog.e("${e.message}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * 存储
     */
    fun <T> putValue(key: String, any: T, sp: SharedPreferences) {
        val editor = sp.edit()
        // Only these five types are written; any other value leaves the editor empty, and apply
        // then stores nothing.
        if (any is Int) {
            editor.putInt(key, any)
        } else if (any is String) {
            editor.putString(key, any)
        } else if (any is Boolean) {
            editor.putBoolean(key, any)
        } else if (any is Long) {
            editor.putLong(key, any)
        } else if (any is Float) {
            editor.putFloat(key, any)
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    /**
     * 删除
     */
    fun removeValue(key: String, sp: SharedPreferences) {
        val editor = sp.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * 存储集合
     */
    fun <T> putListValue(key: String, any: List<T>, sp: SharedPreferences) {
        val editor = sp.edit()
        // The whole list is stored as one JSON string and read back by getList.
        editor.putString(key, Gson().toJson(any))
        editor.apply()
    }

    /**
     * 取出
     */
    fun <T> getValueByType(key: String, defaultValue: T?, sp: SharedPreferences): T? {
        // The default's value is ignored: each branch reads with a fixed fallback (0, empty text,
        // false, 0L, 0f) when the key is missing.
        if (defaultValue == null) {
            return null
        }
        if (defaultValue is Int) {
            return Integer.valueOf(sp.getInt(key, 0)) as T
        } else if (defaultValue is String) {
            return sp.getString(key, "") as T
        } else if (defaultValue is Boolean) {
            return java.lang.Boolean.valueOf(sp.getBoolean(key, false)) as T
        } else if (defaultValue is Long) {
            return java.lang.Long.valueOf(sp.getLong(key, 0L)) as T
        } else if (defaultValue is Float) {
            return java.lang.Float.valueOf(sp.getFloat(key, 0f)) as T
        }
        // Reached only for a non-null default of an unsupported type; the key is logged.
        return null.also { AppLog.e("$key") }
    }

    /**
     * Serializes the object with Java serialization and stores the Base64 text of the bytes. A
     * non-Serializable object raises an IOException, which is caught, so nothing is stored. A null
     * context leaves sp null, and the safe calls skip the write.
     */
    fun putObject(context: Context?, key: String?, `object`: Any?) {
        val sp = context?.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val baos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(baos)
            oos.writeObject(`object`)
            val appBase64 = Base64.encode(baos.toByteArray(), Base64.DEFAULT)
            val appStr = String(appBase64, Charsets.UTF_8)
            val editor = sp?.edit()
            editor?.putString(key, appStr)
            editor?.apply()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Both streams are closed even after a failure; oos is null if its constructor
                // threw.
                baos.close()
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun <T> loadObject(context: Context?, key: String?): T? {
        val sp = context?.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        // Returns null when the context is null, when the key is absent, or when deserialization
        // fails with an IOException or ClassNotFoundException.
        if (sp != null && sp.contains(key)) {
            val appStr = sp.getString(key, null)
            val appBase64 = Base64.decode(appStr, Base64.DEFAULT)
            val bais = ByteArrayInputStream(appBase64)
            var ois: ObjectInputStream? = null
            try {
                ois = ObjectInputStream(bais)
                // The cast to T is unchecked because of erasure, so a wrong stored type shows up
                // only where the caller uses the result.
                return ois.readObject() as T
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } finally {
                try {
                    bais.close()
                    ois?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    // 判断是否是VIP 有效期内的才算是
    fun isVip(): Boolean {
        // 如果免费VIP有效，直接返回 true
        if (isFreeVipActive()) {
            return true
        }

        // Without a stored user or its wxUser, the paid-member path cannot succeed.
        val user = loadObject<User>(App.stackHelper.app, "user")
        if (user == null) {
            return false
        }
        if (user.wxUser == null) {
            return false
        }
        // 如果 "1" ==  user.getWxUser().getIsMember() 且在有效期内，返回 true
        val isMember = "1" == user.wxUser?.isMember
        val expireDate = user.wxUser?.expireDate
        if (expireDate.isNullOrEmpty()) {
            return false
        }
        // Membership counts only when isMember is "1" and the instant parsed from the yyyy-MM-dd
        // expiry is still after now; an empty expiry has already returned false.
        val date = parseDate(expireDate, "yyyy-MM-dd")
        return (isMember && date.time > System.currentTimeMillis())
    }

    @JvmStatic
    fun isAuditOpen(context: Context?): Boolean {
        val list = loadAdConfigList(context)
        // True only when the first config entry exists and its isAudit is exactly 1; an empty
        // list, a null entry or any other value means closed.
        if (list.isEmpty() || list[0] == null || list[0]?.isAudit == null || list[0]?.isAudit != 1) {
            return false
        }
        return true
    }

    val recentVideoRecords: MutableList<VideoLocalRecord>
        get() {
            var records: MutableList<VideoLocalRecord>? = null
            // Video records are stored under the bare user id, unlike the prefixed photography and
            // stitch keys.
            val spValue = userId
            val value = loadObject<String>(App.stackHelper.app, spValue)
            try {
                val list =
                    GsonUtils.fromJson(value, GsonUtils.getListType(VideoLocalRecord::class.java)) as MutableList<VideoLocalRecord>
                val newList: MutableList<VideoLocalRecord> = ArrayList<VideoLocalRecord>()
                for (rd in list) {
                    // Keeps records created within the last 120 hours: 120 × 60 × 60 × 1000 =
                    // 432,000,000 ms, the same window getRecentPhotographyRecords writes as a
                    // literal. The filter only narrows the returned copy, and expired entries stay
                    // stored.
                    if (System.currentTimeMillis() - rd.createTime <= 120 * 60 * 60 * 1000L) {
                        newList.add(rd)
                    }
                }
                records = newList.toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while parsing or casting gives an empty list instead of
                // propagating.
                records = ArrayList<VideoLocalRecord>()
            }
            return if ((records != null)) records else mutableListOf()
        }


    fun addVideoRecord(data: VideoLocalRecord) {
        val userId = userId
        // Read-modify-write of the whole JSON list: the new record is appended after all stored
        // ones, expired or not, and the list is written back through putObject.
        val oldStr = loadObject<String>(App.stackHelper.app, userId)
        try {
            var list: MutableList<VideoLocalRecord>? =
                GsonUtils.fromJson(oldStr, GsonUtils.getListType(VideoLocalRecord::class.java)) as MutableList<VideoLocalRecord>?
            if (list == null) {
                list = ArrayList<VideoLocalRecord>()
            }
            list.add(data)
            putObject(App.stackHelper.app, userId, GsonUtils.toJson(list))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addPhotographyRecord(data: AiPhotographyRecord) {
        val userId = userId
        // Follows the same scheme as addVideoRecord, under the "photography_" prefix.
        val oldStr = loadObject<String>(App.stackHelper.app, "photography_$userId")
        try {
            var list: MutableList<AiPhotographyRecord>? =
                GsonUtils.fromJson(oldStr, GsonUtils.getListType(AiPhotographyRecord::class.java)) as MutableList<AiPhotographyRecord>?
            if (list == null) {
                list = ArrayList<AiPhotographyRecord>()
            }
            list.add(data)
            putObject(App.stackHelper.app, "photography_$userId", GsonUtils.toJson(list))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getRecentPhotographyRecords(): MutableList<AiPhotographyRecord> {
        var records: MutableList<AiPhotographyRecord>? = null
        val spValue = "photography_$userId"
        val value = loadObject<String>(App.stackHelper.app, spValue)
        try {
            val list =
                GsonUtils.fromJson(value, GsonUtils.getListType(AiPhotographyRecord::class.java)) as MutableList<AiPhotographyRecord>?
            if (list != null) {
                val newList: MutableList<AiPhotographyRecord> = ArrayList<AiPhotographyRecord>()
                for (rd in list) {
                    // 432,000,000 ms is 120 hours, which matches the video window.
                    if (System.currentTimeMillis() - rd.createTime <= 432000000L) {
                        newList.add(rd)
                    }
                }
                records = newList.toMutableList()
            }
            // A null parse result also ends in an empty list.
            if (records == null) {
                records = ArrayList<AiPhotographyRecord>()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            records = ArrayList<AiPhotographyRecord>()
        }
        return if ((records != null)) records else mutableListOf()
    }

    val userId: String
        get() {
            // Read anew from the stored "user" object on every access; with no user or no wxUser
            // it is the empty string.
            val user = loadObject<User>(App.stackHelper.app, "user")
            return user?.wxUser?.userId ?: ""
        }

    fun getStitchVideos(): MutableList<StitchVideoInfo> {
        val userId = userId
        val app = App.stackHelper.app
        val jsonStr = loadObject<String>(app, "stitch_$userId")
        var list: MutableList<StitchVideoInfo>? = null
        try {
            // A null parse result or any exception gives a fresh empty list, so callers can add to
            // it and pass it to saveStitchVideos.
            list = GsonUtils.fromJson(jsonStr, GsonUtils.getListType(StitchVideoInfo::class.java)) as MutableList<StitchVideoInfo>?
            if (list == null) {
                list = mutableListOf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list = mutableListOf()
        }
        return if ((list != null)) list else mutableListOf()
    }

    fun saveStitchVideos(videos: MutableList<StitchVideoInfo>?) {
        val userId = userId
        // A null or empty list removes the key instead of storing an empty JSON array.
        if (videos.isNullOrEmpty()) {
            App.stackHelper.app?.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
                ?.let { removeValue("stitch_$userId", it) }
            return
        }
        putObject(
            App.stackHelper.app,
            "stitch_$userId",
            GsonUtils.toJson(videos)
        )
    }

    // --- 免费VIP相关 ---
    private const val VIP_TRIAL_DURATION_MS = 3 * 60 * 1000L  // 3分钟

    /**
     * Prefix of the SPUtils key that holds the free-VIP receive time; the user id is appended, so
     * the state is kept per user.
     */
    const val KEY_RECEIVE_FREE_VIP = "CK_RECEIVE_FREE_VIP"

    // 是否已领取过免费VIP
    fun hasReceivedFreeVip(): Boolean {
        val spKey = KEY_RECEIVE_FREE_VIP + userId
        // Read through SPUtils, not the share_data helpers; 0 means the free VIP was never
        // received.
        val receiveTime = SPUtils.getInstance().getLong(spKey, 0L)
        return receiveTime > 0
    }

    // 标记已领取（保存时间戳）
    fun markFreeVipReceived() {
        val spKey = KEY_RECEIVE_FREE_VIP + userId
        // Stores the current time, from which isFreeVipActive measures its window.
        SPUtils.getInstance().put(spKey, System.currentTimeMillis())
    }

    // 以用户ID为键保存当前时间
    fun saveFreeVipTime() {
        val spKey = "CK_VIP_DIALOG_TIME_$userId"
        // put boxes the Long, which putValue stores with putLong.
        put(App.stackHelper.app, spKey, System.currentTimeMillis())
    }

    // 读取按用户ID保存的时间（键不与以用户ID为键的记录列表相撞），没有则为 0
    fun getFreeVipTime(): Long {
        val spKey = "CK_VIP_DIALOG_TIME_$userId"
        // Long::class.java is the primitive class; newDefaultInstance boxes it to java.lang.Long,
        // so getValueByType calls getLong.
        return getValue(App.stackHelper.app, spKey, Long::class.java) ?: 0L
    }

    // 免费VIP是否仍有效
    fun isFreeVipActive(): Boolean {
        val spKey = KEY_RECEIVE_FREE_VIP + userId
        val receiveTime = SPUtils.getInstance().getLong(spKey, 0L)
        // Active while at most VIP_TRIAL_DURATION_MS = 180,000 ms have passed. For a receive time
        // t, a check at t + 120,000 gives true and a check at t + 240,000 gives false. With no
        // stored time, the fallback 0 makes elapsed equal the whole epoch time, so the result is
        // false.
        val elapsed = System.currentTimeMillis() - receiveTime
        return elapsed <= VIP_TRIAL_DURATION_MS
    }

    // 登录判断
    fun isLoggedIn(): Boolean {
        val user = loadObject<User>(App.stackHelper.app, "user")
        // Logged in means a stored user with a non-empty tokenValue; membership is not checked.
        return user != null && !TextUtils.isEmpty(user.tokenValue)
    }

}
