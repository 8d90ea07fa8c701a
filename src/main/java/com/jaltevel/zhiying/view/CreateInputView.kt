/*
 * Labeled text input built on ConstraintLayout, configured from XML attributes and afterwards
 * through setters. The init block reads every styled attribute into fields, recycles the
 * TypedArray, inflates the binding and adds its root. It then calls initView, which pushes those
 * fields into the child views, and requests focus for the input. The character counter
 * "current/max" is only kept up to date while the view is attached and showInputNum is true: a
 * TextWatcher is added on attach and removed on detach. setMaxLength and setInputHeight change
 * both the stored field and the views.
 */
package com.jaltevel.zhiying.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.databinding.LayoutCreateInputBinding
import app.date.parseColorOrDefault

class CreateInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCreateInputBinding

    private var label: String? = ""
    private var labelColor: Int = 0

    private var labelTips: String? = ""
    private var labelTipsColor: Int = 0

    private var labelVisible: Boolean = true

    private var maxLength: Int = 20

    /**
     * Besides a pixel size, this holds LayoutParams.WRAP_CONTENT or MATCH_PARENT as a mode flag,
     * which setInputHeight tells apart.
     */
    private var inputHeight: Int = LayoutParams.MATCH_PARENT      // 输入框高度, 默认MATCH_PARENT

    private var hint: String? = ""
    private var hintColor: Int? = 0

    private var textColor: Int? = 0

    private var inputType: Int = 0

    private var showInputNum: Boolean = false

    /**
     * Kept so that the same instance can be removed in onDetachedFromWindow.
     */
    private var textWatcher: TextWatcher? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateInputView)
        label = typedArray.getString(R.styleable.CreateInputView_label)
        labelColor = typedArray.getColor(R.styleable.CreateInputView_labelColor, parseColorOrDefault("#000000"))
        labelTips = typedArray.getString(R.styleable.CreateInputView_labelTips)
        labelTipsColor = typedArray.getColor(R.styleable.CreateInputView_labelTipsColor, parseColorOrDefault("#9F9E9E"))
        labelVisible = typedArray.getBoolean(R.styleable.CreateInputView_labelVisible, true)
        inputType = typedArray.getInt(R.styleable.CreateInputView_inputType, 0)
        showInputNum = typedArray.getBoolean(R.styleable.CreateInputView_showInputNum, false)
        maxLength = typedArray.getInt(R.styleable.CreateInputView_maxLength, 20)
        // The MATCH_PARENT default (-1) makes setInputHeight stretch the input down to the
        // parent's bottom when the attribute is absent.
        inputHeight = typedArray.getDimensionPixelOffset(R.styleable.CreateInputView_inputHeight, LayoutParams.MATCH_PARENT)
        hint = typedArray.getString(R.styleable.CreateInputView_hint)
        hintColor = typedArray.getColor(R.styleable.CreateInputView_hintColor, parseColorOrDefault("#9F9E9E"))
        textColor = typedArray.getColor(R.styleable.CreateInputView_textColor, Color.BLACK)

        // All values are copied out before recycling, because the TypedArray cannot be read
        // afterwards.
        typedArray.recycle()

        // Inflated without a parent, so the root is added with explicit params: full width and
        // wrap-content height.
        binding = LayoutCreateInputBinding.inflate(LayoutInflater.from(context))
        addView(
            binding.root, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
        initView()
        binding.contentInput.requestFocus()
    }

    private fun initView() {
        binding.labelName.text = label
        binding.labelName.setTextColor(labelColor)

        binding.labelRequired.visibility = if (labelVisible) VISIBLE else GONE

        binding.labelTips.text = labelTips
        binding.labelTips.setTextColor(labelTipsColor)

        binding.contentInput.hint = hint
        // Runs before setShowInputNum, so the counter already reads "0/max" by the time it becomes
        // visible.
        setMaxLength(maxLength)
        binding.contentInput.inputType = inputType
        // A null hint color falls back to gray.
        binding.contentInput.setHintTextColor(ColorStateList.valueOf(hintColor ?: Color.GRAY))

        setInputHeight(inputHeight)
        setShowInputNum(showInputNum)
    }

    /**
     * Returns the trimmed input: "  ab " gives "ab", and null text gives "".
     */
    fun getText(): String {
        val content = binding.contentInput.text?.toString() ?: return ""
        return content.trim()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The watcher is only added when the counter is shown, and onDetachedFromWindow checks the
        // same flag before removing it.
        if (!showInputNum) {
            return
        }
        textWatcher = object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.contentLength.text = "0/$maxLength"
                } else {
                    // For example, typing "hello" with maxLength 20 shows "5/20".
                    binding.contentLength.text = "${s.toString().length}/$maxLength"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        binding.contentInput.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!showInputNum) {
            return
        }
        textWatcher?.let {
            binding.contentInput.removeTextChangedListener(it)
        }
    }

    /**
     * 设置输入框提示语
     */
    fun setHint(hint: String) {
        this.hint = hint
        binding.contentInput.hint = hint
    }

    /**
     * 设置输入框高度
     */
    fun setInputHeight(inputHeight: Int) {

        // Assumes the input's params are ConstraintLayout params, otherwise the cast throws; every
        // branch anchors the input's top below the label.
        val params = binding.contentInput.layoutParams as LayoutParams
        when (inputHeight) {
            LayoutParams.WRAP_CONTENT -> {
                params.topToBottom = binding.labelName.id
                params.bottomToBottom = NO_ID
                params.height = LayoutParams.WRAP_CONTENT
            }

            LayoutParams.MATCH_PARENT -> {
                params.topToBottom = binding.labelName.id
                params.bottomToBottom = LayoutParams.PARENT_ID
                // MATCH_CONSTRAINT combined with the two anchors makes the input fill the space
                // between the label and the parent's bottom.
                params.height = LayoutParams.MATCH_CONSTRAINT
            }

            else -> {
                params.topToBottom = binding.labelName.id
                params.bottomToBottom = NO_ID
                // Any other value is taken as a pixel height: 120 sets the EditText height to 120
                // and leaves its bottom unanchored.
                binding.contentInput.height = inputHeight
            }
        }
        // Reassigning the params is what applies the constraint changes.
        binding.contentInput.layoutParams = params
    }

    /**
     * 设置标签内容
     */
    fun setLabel(label: String) {
        // An empty label is rejected with IllegalArgumentException, and the shown label stays
        // unchanged.
        if (label.isEmpty()) {
            throw IllegalArgumentException("label 不能为空")
        }
        this.label = label
        binding.labelName.text = label
    }

    /**
     * 设置label提示
     */
    fun setLabelTips(labelTips: String) {
        this.labelTips = labelTips
        binding.labelTips.text = labelTips
    }

    /**
     * 设置输入框最大长度
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        // A positive limit replaces all filters with one length filter and resets the counter to
        // "0/max", for example "0/50". Zero or a negative value clears every filter and leaves the
        // counter text as it was.
        if (maxLength > 0) {
            binding.contentInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            binding.contentLength.text = "0/$maxLength"
        } else {
            binding.contentInput.filters = arrayOf<InputFilter>()
        }
    }

    /**
     * 是否展示输入字数提示
     */
    fun setShowInputNum(showInputNum: Boolean) {
        this.showInputNum = showInputNum
        // Changes only the counter's visibility; whether the watcher is added is still decided in
        // onAttachedToWindow.
        binding.contentLength.visibility = if (showInputNum) VISIBLE else GONE
    }

    fun setText(content: String) {
        // The text is not trimmed here, and the length filter set by setMaxLength applies to it.
        binding.contentInput.setText(content)
    }

}
