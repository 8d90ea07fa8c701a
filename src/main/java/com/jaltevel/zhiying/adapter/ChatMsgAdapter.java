/*
 * Renders a chat as a RecyclerView list in which each ChatMsg's getType() picks one of seven row
 * holders, built in onCreateViewHolder and filled by the matching bind method in onBindViewHolder.
 * Rows of type 1 (text with copy, collect and generate buttons) and type 3 (image with a download
 * button) forward clicks to an optional OnActionListener. Each click passes an action code, the
 * button label, the message at the row's current position and a button view. Type 0 rows type
 * their text out on a CountDownTimer kept in the holder and cancelled on rebind. Image rows load
 * getMsg() as a path through Glide.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.base.App;
import com.jaltevel.zhiying.entity.ChatMsg;
import com.jaltevel.zhiying.view.SmallActionView;

import java.util.List;

import app.date.AppLog;
import app.date.DensityUtil;
import app.date.RoundedCornersTransform;

public class ChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied: getData returns this same list, and setData swaps it for
     * another.
     */
    public List<ChatMsg> messages;
    /**
     * May be null; each click handler then does nothing.
     */
    public OnActionListener listener;

    public ChatMsgAdapter(Context context, List<ChatMsg> msgs) {
        this.context = context;
        this.messages = msgs;
    }

    public List<ChatMsg> getData() {
        return messages;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows, so getItemViewType and binding are never reached with a
        // null list.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the message's own type unchanged, so the values stored in ChatMsg are the
        // view-type keys used by onCreateViewHolder.
        return messages.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder class extends ViewHolder directly, so at most one branch matches. The
        // branches that read a message use getAdapterPosition() rather than the position argument.
        if (holder instanceof SendingHolder) {
            bindSendingHolder(holder);
        } else if (holder instanceof ThinkingHolder) {
            bindThinkingHolder(holder);
        } else if (holder instanceof TypingHolder) {
            bindTypingHolder(holder, position);
        } else if (holder instanceof ActionHolder) {
            bindActionHolder(holder, position);
        } else if (holder instanceof ImageActionHolder) {
            bindImageActionHolder(holder, position);
        } else if (holder instanceof TextHolder) {
            ((TextHolder) holder).getTextView().setText(messages.get(holder.getAdapterPosition()).getMsg());
        } else if (holder instanceof ImageHolder) {
            loadImage(((ImageHolder) holder).getImageView(), messages.get(holder.getAdapterPosition()).getMsg());
        }
    }

    /**
     * Fills an image row that has a download button. It sets the label, an icon sized 25.0F by
     * 25.0F through DensityUtil.dpToPx, visibility and a click handler, then loads the message
     * text as the image path.
     */
    public final void bindImageActionHolder(RecyclerView.ViewHolder holder, int position) {
        ImageActionHolder actionHolder = (ImageActionHolder) holder;
        actionHolder.getActionButton().setText("下载图");
        actionHolder.getActionButton().setUncheckedIcon(R.mipmap.T, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        actionHolder.getActionButton().setVisibility(View.VISIBLE);
        // The lambda keeps the holder, not an index, so the message is looked up at click time and
        // matches the row even after items move.
        actionHolder.getActionButton().setOnClickListener(v -> {
            onDownloadClick(holder, v);
        });
        loadImage(actionHolder.getImageView(), messages.get(holder.getAdapterPosition()).getMsg());
    }

    /**
     * Fills a text row with three buttons: copy and collect are shown, while generate is set up
     * but hidden with GONE, so it takes no space.
     */
    public final void bindActionHolder(RecyclerView.ViewHolder holder, int position) {
        ActionHolder actionHolder = (ActionHolder) holder;
        actionHolder.getCopyButton().setText("复制");
        actionHolder.getCopyButton().setUncheckedIcon(R.mipmap.E, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        actionHolder.getCopyButton().setVisibility(View.VISIBLE);
        actionHolder.getCopyButton().setOnClickListener(v -> {
            onCopyClick(holder, v);
        });
        // Checked state is reset from isCollect() on every bind; without this a recycled row would
        // keep the previous message's collect state.
        actionHolder.getCollectButton().setChecked(messages.get(holder.getAdapterPosition()).isCollect());
        actionHolder.getCollectButton().setText("收藏");
        actionHolder.getCollectButton().setUncheckedIcon(R.mipmap.D, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        // Collect gets both a checked and an unchecked icon; the copy, generate and download
        // buttons only set an unchecked icon.
        actionHolder.getCollectButton().setCheckedIcon(R.mipmap.C, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        actionHolder.getCollectButton().setVisibility(View.VISIBLE);
        actionHolder.getCollectButton().setOnClickListener(v -> {
            onCollectClick(holder, v);
        });
        actionHolder.getGenerateButton().setText("生成图");
        actionHolder.getGenerateButton().setUncheckedIcon(R.mipmap.T, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        actionHolder.getGenerateButton().setVisibility(View.GONE);
        actionHolder.getGenerateButton().setOnClickListener(v -> {
            onGenerateClick(holder, v);
        });
        actionHolder.getTextView().setText(messages.get(holder.getAdapterPosition()).getMsg());
    }

    /**
     * Thinking and sending rows show a fixed string and ignore the message content.
     */
    public final void bindThinkingHolder(RecyclerView.ViewHolder holder) {
        ((ThinkingHolder) holder).getTextView().setText("小智正在思考中。。。");
    }

    public final void bindSendingHolder(RecyclerView.ViewHolder holder){
        ((SendingHolder) holder).getTextView().setText("消息发送中...");
    }

    /**
     * Mutable box for the index of the next character to append, read and advanced by each timer
     * tick.
     */
    public class TypingCounter {
        public Integer charIndex;
    }

    /**
     * Shows a type-0 message either at once or as a typing animation, depending on isFirstShow().
     */
    public final void bindTypingHolder(RecyclerView.ViewHolder holder, int position) {
        TypingHolder typingHolder = (TypingHolder) holder;
        // Cancel any timer still running from an earlier bind of this holder; otherwise it would
        // keep writing the old message's characters into the reused TextView.
        if (typingHolder.timer != null) {
            typingHolder.timer.cancel();
            typingHolder.timer = null;
        }
        // Captured so onFinish marks the message that started this animation.
        ChatMsg chatMsg = messages.get(holder.getAdapterPosition());
        // Animate only while isFirstShow() is false; otherwise the else branch sets the full text
        // directly.
        if (!messages.get(holder.getAdapterPosition()).isFirstShow()) {
            // 打字机效果
            String[] empty = new String[0];
            // split("") yields one string per UTF-16 char, e.g. "abc" gives ["a","b","c"]; a null
            // message gives an empty array.
            String[] chars = messages.get(holder.getAdapterPosition()).getMsg() != null
                    ? messages.get(holder.getAdapterPosition()).getMsg().split("") : empty;
            StringBuffer builder = new StringBuffer();
            // Total time is 50 ms per character, with one tick every 50 ms, so "abc" runs 150 ms.
            // An empty array gives 0 ms, and CountDownTimer.start then calls onFinish at once, so
            // onTick never indexes the empty array.
            CountDownTimer timer = new CountDownTimer(chars.length * 50, 50) { // 每隔50毫秒执行一次
                TypingCounter counter = new TypingCounter();
                {
                    counter.charIndex = 0;
                }
                @Override
                public void onTick(long millisUntilFinished) {
                    // Keeps the index inside the array if ticks outnumber characters.
                    if (counter.charIndex >= chars.length) {
                        counter.charIndex = chars.length - 1;
                    }
                    builder.append(chars[counter.charIndex]);
                    if (counter.charIndex < chars.length) {
                        counter.charIndex++;
                    } else {
                        counter.charIndex = chars.length;
                    }
                    ((TypingHolder) holder).getTextView().setText(builder);
                    AppLog.d("执行显示>>" + builder);
                }

                @Override
                public void onFinish() {
                    // 计时结束，显示完整内容并标记为已显示
                    ((TypingHolder) holder).getTextView().setText(chatMsg.getMsg());
                    // Calls setNFirstShow(true) on the message, then drops the holder's timer
                    // reference since nothing is left to cancel.
                    chatMsg.setNFirstShow(true);
                    typingHolder.timer = null;
                    AppLog.d("执行了onFinish...");
                }
            };

            // Stored in the holder so the next bind of this holder can cancel it.
            typingHolder.timer = timer;
            timer.start();
        } else {
            ((TypingHolder) holder).getTextView().setText(messages.get(holder.getAdapterPosition()).getMsg());
        }
    }

    /**
     * The thinking, sending, typing and text holders all look up text view f5 and image view y2,
     * so their layouts share those IDs.
     */
    public class ThinkingHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public ThinkingHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.f5);
            imageView = itemView.findViewById(R.id.y2);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class SendingHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public SendingHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.f5);
            imageView = itemView.findViewById(R.id.y2);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class TypingHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        /**
         * Typing animation currently running for this row, or null; set and cleared by
         * bindTypingHolder and its timer.
         */
        public CountDownTimer timer;

        public TypingHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.f5);
            imageView = itemView.findViewById(R.id.y2);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.f5);
            imageView = itemView.findViewById(R.id.y2);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    /**
     * Image rows use J5 for the picture and y2 for the icon.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView iconView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.J5);
            iconView = itemView.findViewById(R.id.y2);
        }

        public ImageView getImageView() {
            return imageView;
        }
    }

    /**
     * Button IDs o1, k1 and e2 are the same ones CollectAdapter looks up in its row layout.
     */
    public class ActionHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public SmallActionView copyButton;
        public SmallActionView collectButton;
        public SmallActionView generateButton;

        public ActionHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.f5);
            imageView = itemView.findViewById(R.id.y2);
            copyButton = itemView.findViewById(R.id.o1);
            collectButton = itemView.findViewById(R.id.k1);
            generateButton = itemView.findViewById(R.id.e2);
        }

        public TextView getTextView() {
            return textView;
        }

        public SmallActionView getCopyButton() {
            return copyButton;
        }

        public SmallActionView getCollectButton() {
            return collectButton;
        }

        public SmallActionView getGenerateButton() {
            return generateButton;
        }
    }

    /**
     * Image row with one button, C1, bound as the download button.
     */
    public class ImageActionHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public SmallActionView actionButton;

        public ImageActionHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.J5);
            actionButton = itemView.findViewById(R.id.C1);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public SmallActionView getActionButton() {
            return actionButton;
        }
    }

    /**
     * Maps each type to a layout: 0 typing (s4), 1 text with buttons (k4), 2 plain text (n4), 3
     * image with download (l4), 4 plain image (o4), 5 sending (p4), 6 thinking (m4).
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case 0:
                return new TypingHolder(LayoutInflater.from(context)
                        .inflate(R.layout.s4, parent, false));
            case 1:
                return new ActionHolder(LayoutInflater.from(context)
                        .inflate(R.layout.k4, parent, false));
            case 2:
                return new TextHolder(LayoutInflater.from(context)
                        .inflate(R.layout.n4, parent, false));
            case 3:
                return new ImageActionHolder(LayoutInflater.from(context)
                        .inflate(R.layout.l4, parent, false));
            case 4:
                return new ImageHolder(LayoutInflater.from(context)
                        .inflate(R.layout.o4, parent, false));
            case 5:
                return new SendingHolder(LayoutInflater.from(context)
                        .inflate(R.layout.p4, parent, false));
            case 6:
                return new ThinkingHolder(LayoutInflater.from(context)
                        .inflate(R.layout.m4, parent, false));
        }
        // Types outside 0 to 6 fall through to null, so every ChatMsg type must lie in that range.
        return null;
    }

    /**
     * Action codes passed to the listener are 4 for download here, then 1 copy, 2 collect and 3
     * generate below. The message is read at click time from the holder's current position.
     */
    public final void onDownloadClick(RecyclerView.ViewHolder holder, View v) {
        if (listener != null) {
            listener.onAction(4, "下载图",
                    messages.get(holder.getAdapterPosition()), ((ImageActionHolder) holder).getActionButton());
        }
    }

    public final void onCopyClick(RecyclerView.ViewHolder holder, View v) {
        if (listener != null) {
            listener.onAction(1, "复制",
                    messages.get(holder.getAdapterPosition()), ((ActionHolder) holder).getCollectButton());
        }
    }

    public final void onCollectClick(RecyclerView.ViewHolder holder, View v) {
        if (listener != null) {
            listener.onAction(2, "收藏",
                    messages.get(holder.getAdapterPosition()), ((ActionHolder) holder).getCollectButton());
        }
    }

    public final void onGenerateClick(RecyclerView.ViewHolder holder, View v) {
        if (listener != null) {
            listener.onAction(3, "生成图",
                    messages.get(holder.getAdapterPosition()), ((ActionHolder) holder).getGenerateButton());
        }
    }

    public void setOnActionListener(OnActionListener l) {
        this.listener = l;
    }

    /**
     * Replaces the list and rebinds every row, so typing rows whose message still reports
     * isFirstShow() false restart their animation.
     */
    public void setData(List<ChatMsg> messages2) {
        this.messages = messages2;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null or empty list, otherwise the item at the highest index.
     */
    public ChatMsg getLastMessage() {
        return messages == null || messages.size() == 0? null : messages.get(messages.size() - 1);
    }

    /**
     * Loads path as a bitmap and caches both source and transformed data on disk. The image is
     * center-cropped and rounded through RoundedCornersTransform with 10. The T icon serves as
     * both placeholder and error image, and hardware bitmaps are disallowed so the result stays
     * readable in software.
     */
    public final void loadImage(ImageView imageView, String path) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new RoundedCornersTransform(context, 10))
                .placeholder(R.mipmap.T)
                .error(R.mipmap.T)
                .disallowHardwareConfig();
        // Glide.with(context) ties the request to that context's lifecycle. into replaces any
        // earlier request on the same ImageView, which matters when rows are recycled.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * type is the action code, text the button label, chatMsg the row's message and actionView a
     * button view from that row.
     */
    public interface OnActionListener {
        void onAction(int type, String text, ChatMsg chatMsg, SmallActionView actionView);
    }
}
