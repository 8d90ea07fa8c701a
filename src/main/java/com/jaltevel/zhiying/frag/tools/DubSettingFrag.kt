/*
 * Shows two seek bars for dub volume and dub speed. Each bar's raw 0..100 progress is stored
 * through SPUtil under its own key, and the derived multiplier is broadcast on EventBus.
 * onViewCreated first restores the stored progress into the bars and labels and only then attaches
 * the listeners, so the restore itself neither saves nor posts anything. Volume is saved and
 * posted on every progress change, while speed is labelled, saved and posted only when the user
 * releases its bar.
 */
package com.jaltevel.zhiying.frag.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragDubSettingBinding
import com.jaltevel.zhiying.entity.DubSpeedChangeEvent
import com.jaltevel.zhiying.entity.DubVolumeChangeEvent
import org.greenrobot.eventbus.EventBus
import app.date.SPUtil

class DubSettingFrag : BaseViewBindingFragment<FragDubSettingBinding>() {

    companion object {
        fun newInstance(): DubSettingFrag {
            return DubSettingFrag()
        }
    }

    private fun setupExtras() {

    }

    // Seek bar progress (0..100) maps to a 0..3 multiplier
    private fun setupSeekBarListeners() {
        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reads the bar's own progress and falls back to 50 only when the bar reference is
                // null.
                val value = seekBar?.progress ?: 50
                // The Int product is divided by a float, so progress 50 gives 150/100f = 1.5 and
                // progress 100 gives 3.0.
                binding.tvVolume.text = (value * 3 / 100f).toString()
                SPUtil.put(requireContext(), "dub_voice_volume", value)
                // The event carries the multiplier, but the stored value stays the raw progress
                // that restoreSavedValues reads back.
                EventBus.getDefault().post(DubVolumeChangeEvent(value * 3 / 100f))
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        binding.sbSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val value = seekBar?.progress ?: 50
                // The speed label changes only on release, so it does not follow the thumb while
                // it is dragged.
                binding.tvSpeed.text = (value * 3 / 100f).toString()
                SPUtil.put(requireContext(), "dub_voice_speed", value)
                EventBus.getDefault().post(DubSpeedChangeEvent(value * 3 / 100f))

            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun restoreSavedValues() {
        // A missing or non-positive stored value restores as 50, so a bar saved at 0 reopens at
        // the midpoint with the label 1.5.
        val savedVolume = SPUtil.getValue(requireContext(), "dub_voice_volume", Int::class.java)
            ?.takeIf { it > 0 } ?: 50
        binding.tvVolume.text = (savedVolume * 3 / 100f).toString()
        binding.sbVolume.progress = savedVolume
        binding.sbVolume.max = 100

        val savedSpeed = SPUtil.getValue(requireContext(), "dub_voice_speed", Int::class.java)
            ?.takeIf { it > 0 } ?: 50
        binding.tvSpeed.text = (savedSpeed * 3 / 100f).toString()
        binding.sbSpeed.progress = savedSpeed
        binding.sbSpeed.max = 100
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragDubSettingBinding {
        return FragDubSettingBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreSavedValues()
        setupExtras()
        setupSeekBarListeners()
    }
}
