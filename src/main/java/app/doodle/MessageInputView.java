/*
 * Compound input bar that inflates its own layout, keeps the text field from it, and sends the
 * field's text to a registered SendListener when the send control is clicked. If no listener is
 * set, a click does nothing.
 */
package app.doodle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jaltevel.zhiying.R;

public class MessageInputView extends RelativeLayout {
    public EditText etInputContent;
    public SendListener sendListener;

    public View getEditView() {
        return etInputContent;
    }

    public CharSequence getMessage() {
        // Returns an empty string while the field is still unset, so callers never get null.
        return etInputContent != null ? etInputContent.getText().toString() : "";
    }

    public void setOnSendMsgListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }


    public MessageInputView(Context context) {
        super(context);
        initView(context);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Attaching to this view makes the inflated children its own children, so the findViewById
        // calls below must run after this line.
        LayoutInflater.from(context).inflate(R.layout.u1, this, true);

        etInputContent = findViewById(R.id.h5);
        //发送消息
        findViewById(R.id.g5).setOnClickListener(view -> onSendClick(view));
    }


    public final void onSendClick(View view) {
        if (sendListener == null) {
            return;
        }

        // The text is passed even when empty, so any check for blank input is left to the
        // listener.
        sendListener.onSend(getMessage());

    }

    public interface SendListener {
        void onSend(CharSequence msg);
    }
}
