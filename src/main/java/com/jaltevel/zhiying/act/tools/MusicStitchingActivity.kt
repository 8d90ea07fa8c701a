/*
 * Lets the user pick two to five audio tracks, from a category list supplied by the server or from
 * the device's audio gallery, preview them with one looping MediaPlayer, and merge them into one
 * mp3 in the cache directory. onCreate builds the views, loads categories through VideoViewModel
 * and wires the listeners. Tapping a category swaps the track rows; tapping a row either previews
 * the track or toggles it in selectedMusic. On merge, remote URLs are first downloaded to the
 * cache and local paths are used as they are, then stitchingMusic writes the file and
 * MusicStitchingResultAct opens it. selectedMusic is the state shared by the row, picker and merge
 * handlers, and playingIndex ties the player to one row of stitchingAdapter.
 */
package com.jaltevel.zhiying.act.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.adapter.tools.ChooseMusicClassAdapter
import com.jaltevel.zhiying.adapter.tools.StitchingMusicAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActMusicStitchingBinding
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.jaltevel.zhiying.layoutmanager.CenterLayoutManager
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import app.date.FileManager
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import app.date.stitchingMusic
import app.image.getLocalMediaPath
import analytics.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * 音频拼接
 */
class MusicStitchingActivity : BaseViewBindingAct<ActMusicStitchingBinding>() {
    override fun createBinding(inflater: LayoutInflater): ActMusicStitchingBinding {
        return ActMusicStitchingBinding.inflate(inflater)
    }

    companion object {
        /**
         * Starts the screen. isMember decides whether merging needs VIP, and getTitleName becomes
         * the title bar text through the "dictLabel" extra.
         */
        fun startActivity(
            context: Context,
            isMember: Boolean,
            getTitleName: String?
        ) {
            val intent = Intent(context, MusicStitchingActivity::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("dictLabel", getTitleName)
            context.startActivity(intent)
        }
    }

    private val mViewModel: VideoViewModel by viewModels()
    /**
     * Read lazily from the launching intent. It defaults to false, so a launch without extras
     * skips the VIP check in onMergeClick.
     */
    private val isMember: Boolean by lazy { intent.getBooleanExtra("isMember", false) }
    private val dictLabel: String by lazy { intent.getStringExtra("dictLabel") ?: "" }

    /**
     * One player is shared by all rows. It is released in onDestroy, so nothing may use it after
     * that.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    private val stitchingAdapter: StitchingMusicAdapter by lazy { StitchingMusicAdapter() }
    private val chooseClassAdapter: ChooseMusicClassAdapter by lazy { ChooseMusicClassAdapter() }
    /**
     * Gallery picks, passed back to the picker as its preselection so that reopening it shows the
     * previous choice.
     */
    private val selectedMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Tracks to merge, from both the category rows and the gallery, in the order they were added.
     */
    private val selectedMusic: MutableList<BackgroundMusic> = mutableListOf()

    /**
     * Index into stitchingAdapter.data of the row last loaded into the player, or -1 when no row
     * is loaded.
     */
    private var playingIndex = -1// 播放的位置

    /**
     * 初始化 View
     */
    private fun initViews() {
        //状态栏
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.titleBar.setTitle(dictLabel)
        // 素材列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = stitchingAdapter
        binding.magicIndicator.layoutManager =
            CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.magicIndicator.adapter = chooseClassAdapter
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Runs on lifecycleScope, so the request is cancelled together with the activity.
        // dismissLoading runs whether or not the response succeeded.
        lifecycleScope.launch {
            showLoading("音乐加载中...", false)
            val res = mViewModel.getMusicResult()
            if (res != null && res.isSuccess()) {
                res.data?.data?.let {
                    // The first category starts selected, and its children fill the track list so
                    // the list matches the highlighted category.
                    it[0].isSelect = true
                    chooseClassAdapter.setList(it)
                    stitchingAdapter.setList(it[0].child)
                    // A blank 100dp footer adds scroll room below the last row. Its height is set
                    // after addFooterView because a new View has no layout params until it is
                    // added to a parent.
                    val footer = View(this@MusicStitchingActivity)
                    stitchingAdapter.addFooterView(footer)
                    footer.layoutParams.height = ConvertUtils.dp2px(100f)
                }
            }
            dismissLoading()
        }
    }

    /**
     * 绑定事件监听
     */
    private fun bindListeners() {
        // 返回
        binding.titleBar.setOnBackListener {
            goBack()
        }
        // 权限设置
        binding.titleBar.setOnSettingsListener {
            // The settings action asks for storage access, and the gallery picker opens only if
            // access is granted.
            requestStoragePermission()
        }
        // 分类点击
        chooseClassAdapter.setOnItemClickListener { adapter, view, position ->
            onClassItemClick(adapter, view, position)
        }
        // 素材点击
        stitchingAdapter.setOnItemChildClickListener { adapter, view, position ->
            onMusicItemClick(adapter, view, position)
        }
        // 合成按钮
        binding.btnMerge.setDebouncedClickListener {
            onMergeClick(it)
        }
    }

    /**
     * Checks the count (2 to 5) and VIP access, then splits the selection by whether musicUrl
     * starts with "http". Example: local a, remote b and remote c give newList [a] first, then b
     * and c are appended as their downloads finish.
     */
    private fun onMergeClick(view: View) {
        if (selectedMusic.size < 2) {
            showShort("请选择至少2个音频")
            return
        }
        if (selectedMusic.size > 5) {
            showShort("最多只能选择5个音频")
            return
        }
        // Only screens launched with isMember true check VIP. A non-VIP user gets the purchase
        // dialog instead of a merge, and showing the dialog is logged as an analytics event.
        if (isMember && !SPUtil.isVip()) {
            val buyVipDialog = BuyVipDialog {
                BuyVipScoreV2Act.startActivity(this, from = "音频合成")
            }
            buyVipDialog.show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "音频合成"))
            return
        }
        // list holds the remote entries and also serves as the set of pending downloads in the
        // else branch.
        val list: MutableList<BackgroundMusic> = mutableListOf()
        selectedMusic.forEach { data ->
            if (data.musicUrl?.startsWith("http") == true) {
                list.add(data)
            }
        }
        showLoading("音频处理中...", false)
        val newList = mutableListOf<String>()
        // A timestamp name keeps each merge's output as a separate file in the app cache
        // directory.
        val targetPath = cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".mp3"
        if (list.isEmpty()) {
            selectedMusic.forEach {
                // A null musicUrl becomes an empty string rather than being dropped.
                newList.add(it.musicUrl ?: "")
            }
            stitchingMusic(newList, targetPath) {
                // The callback treats 0 as failure; any other value opens the result screen with
                // targetPath.
                if (it == 0) {
                    showShort("音频处理失败")
                } else MusicStitchingResultAct.start(this, targetPath)
                dismissLoading()
            }
        } else {
            // Local paths are added before any download finishes, so in the merged audio they come
            // ahead of every remote track.
            selectedMusic.forEach { data ->
                if (data.musicUrl?.startsWith("http") != true) newList.add(data.musicUrl ?: "")
            }
            var job:Any? = null
            list.forEach { backgroundMusic ->
                FileManager.downloadToCache(this, backgroundMusic.musicUrl.orEmpty()) { path ->
                    // downloadToCache calls back once, when the file is in the cache. Paths are
                    // added in the order downloads finish, so newList may not follow the selection
                    // order.
                    newList.add(path)
                    // The finished URL leaves the pending list. When the list becomes empty,
                    // stitching starts with the paths newList holds by then.
                    val deleteRes = list.firstOrNull { it.musicUrl == backgroundMusic.musicUrl }
                    if (deleteRes != null) {
                        list.remove(deleteRes)
                    }
                    if (list.isEmpty()) {
                        job = stitchingMusic(newList, targetPath) { result ->
                            if (result == 0) showShort("音频处理失败")
                            else MusicStitchingResultAct.start(this, targetPath.toString())
                            dismissLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回
     */
    private fun goBack() = onBackPressed()

    /**
     * 申请权限
     */
    private fun requestStoragePermission() {
        // From Android 11 (API 30) on, all-files access is requested; older versions ask for write
        // access to external storage.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Permission.WRITE_EXTERNAL_STORAGE
        }
        XXPermissions.with(this)
            .permission(perm)
            .request { list, allGranted ->
                onPermissionResult(list, allGranted)
            }
    }

    // 处理权限结果
    private fun onPermissionResult(list: List<String>, allGranted: Boolean) {
        // On denial nothing happens and the picker does not open.
        if (allGranted) {
            openAudioPicker()
        }
    }

    /**
     * 分类点击
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onClassItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions that are outside the current category data.
        if (position < 0 || position >= chooseClassAdapter.data.size) return
        // Only one category is marked selected at a time. Tapping the one already selected returns
        // early, leaving the rows and playback untouched.
        val selectClass = chooseClassAdapter.data.firstOrNull { it.isSelect }
        if (selectClass != null) {
            val index = chooseClassAdapter.data.indexOf(selectClass)
            if (index != position) {
                chooseClassAdapter.data[index].isSelect = false
                chooseClassAdapter.notifyItemChanged(index)
            } else {
                return
            }
        }
        chooseClassAdapter.data[position].isSelect = true
        chooseClassAdapter.notifyItemChanged(position)
        // The player is reset and the playing flag cleared before the list is replaced, because
        // playingIndex points into the old list. getOrNull covers the -1 case.
        mediaPlayer.reset()
        stitchingAdapter.data.getOrNull(playingIndex)?.playing = false
        playingIndex = -1
        // selectedMusic is kept across category switches; only the visible rows change.
        stitchingAdapter.setList(chooseClassAdapter.data[position].child)
    }

    /**
     * 音频选择点击
     * 1、音频试听
     * 2、音频选择
     */
    private fun onMusicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // C3 previews the row's track and W3 toggles it in the selection.
        if (position < 0 || position >= stitchingAdapter.data.size) return
        val data = stitchingAdapter.data[position]
        when (view.id) {
            R.id.C3 -> {
                playMusic(data, position)
            }
            R.id.W3 -> {
                // The cap applies only when adding, so a selected row can always be removed.
                // Example: with 5 selected, tapping W3 on an unselected row shows the toast and
                // changes nothing.
                if (!data.isSelect && selectedMusic.size >= 5) {
                    showShort("最多只能选择5个音频")
                    return
                }
                // Whether the track is in selectedMusic decides add or remove. isSelect is set to
                // match so the row shows its state.
                if (selectedMusic.contains(data)) {
                    selectedMusic.remove(data)
                    data.isSelect = false
                } else {
                    selectedMusic.add(data)
                    data.isSelect = true
                }
                stitchingAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 播放音频
     * @param data       音频数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun playMusic(data: BackgroundMusic?, position: Int) {
        // A second tap on the row that is playing pauses it and returns, acting as a toggle.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            stitchingAdapter.data[playingIndex].playing = false
            stitchingAdapter.notifyItemChanged(playingIndex)
            if (playingIndex == position) return
        }
        // If the tapped row is the one already loaded and paused, it resumes from where it stopped
        // instead of being loaded again.
        if (playingIndex == position) {
            mediaPlayer.start()
            stitchingAdapter.data[playingIndex].playing = true
            stitchingAdapter.notifyItemChanged(playingIndex)
            return
        } else {
            // A different row resets the player and prepares the URL asynchronously. Playback and
            // the row's playing flag wait for onPrepared.
            playingIndex = position
            mediaPlayer.reset()
            // setDataSource with a string accepts a URL or a local file path, so server tracks and
            // gallery picks both play here.
            mediaPlayer.setDataSource(data?.musicUrl)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
                mediaPlayer.isLooping = true  // 设置循环播放
                stitchingAdapter.data[position].playing = true
                stitchingAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 选择音频
     */
    private fun openAudioPicker() {
        if (selectedMusic.size > 5) {
            showShort("最多只能选择5个音频")
            return
        }
        // The picker may add up to 5 minus the current selection; with 3 selected, at most 2 files
        // can be picked.
        val size = 5 - selectedMusic.size
        PictureSelector.create(this)
            .openGallery(MediaType.AUDIO)
            .isDisplayCamera(false)
            .setMaxSelectNum(size)
            .setSelectedData(selectedMedia)
            .isPreviewAudio(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        // An empty result leaves both lists as they were.
                        if (result.isEmpty()) return
                        selectedMedia.clear()
                        selectedMedia.addAll(result)
                        // The first pass removes and unmarks every selected entry whose musicUrl
                        // matches no path in the new gallery result. This also covers entries
                        // chosen from the category rows, since their URLs are not gallery paths.
                        runOnUiThread {
                            val iterator = selectedMusic.iterator()
                            while (iterator.hasNext()) {
                                val data = iterator.next()
                                val find = selectedMedia.find { media ->
                                    getLocalMediaPath(media) == data.musicUrl
                                }
                                if (find == null) {
                                    iterator.remove()
                                    data.isSelect = false
                                }
                            }
                            stitchingAdapter.notifyDataSetChanged()
                        }
                        // The second pass adds a BackgroundMusic for each picked path not yet
                        // selected. Both blocks run on the UI thread in this order, so removals
                        // finish before additions.
                        runOnUiThread {
                            selectedMedia.forEach { media ->
                                val path: String = getLocalMediaPath(media).orEmpty()
                                val find = selectedMusic.find { data -> data.musicUrl == path }
                                if (find == null) {
                                    val data = BackgroundMusic(musicUrl = path)
                                    selectedMusic.add(data)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while syncing the lists is only logged.
                        LogUtils.d(e.message)
                    }
                }

                // Cancelling the picker keeps the current selection.
                @SuppressLint("NotifyDataSetChanged")
                override fun onCancel() {
                }
            }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views come first because initData fills adapters that initViews attaches; listeners are
        // bound last.
        initViews()
        initData()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops, resets and releases the player when the screen is destroyed.
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the screen leaves the foreground. playingIndex is kept, so tapping
        // the same row afterwards resumes it.
        mediaPlayer.pause()
    }
}
