/*
 * A settings row that inflates item_setting into itself: a left image and text, a right text and
 * image, and a bottom line. The two-argument constructors inflate first and then read XML
 * attributes, using defaults for the right image, line color and line height before calling the
 * setters. The right image's visibility depends on isShowRightArrow, which is read from the
 * attributes before setRightImage runs, so the order of the setters matters.
 */
package com.veldebex.moblie.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldebex.moblie.R;

public class SettingItemView extends LinearLayout {

    private TextView leftTextView;

    private ImageView rightImgView;

    private String leftText;

    private int rightImage;

    private int bottomLineColor;

    private float bottomLineHeight;

    private View bottomLineView;

    private int leftImage;

    private ImageView leftImageView;

    private boolean isShowRightArrow = true;

    private String rightText;

    private TextView rightTextView;

    public SettingItemView(Context context) {
        super(context);
        // No attributes are read here, so the inflated layout keeps its own content and rightImage
        // stays 0.
        initView(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    void initView(Context context, AttributeSet attrs) {
        // The child views must exist before any setter below runs, because each setter writes to
        // them.
        initView(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        leftText = typedArray.getString(R.styleable.SettingItemView_left_text);
        rightImage = typedArray.getResourceId(R.styleable.SettingItemView_right_image, R.mipmap.arrow);
        bottomLineColor = typedArray.getColor(R.styleable.SettingItemView_bottom_line_color, context.getResources().getColor(R.color.gray_bg));
        bottomLineHeight = typedArray.getDimension(R.styleable.SettingItemView_bottom_line_height, context.getResources().getDimension(R.dimen.bottom_line_setting_height));
        leftImage = typedArray.getResourceId(R.styleable.SettingItemView_left_image, 0);
        // This is read before setRightImage below, so show_right_arrow set to false makes the
        // right image invisible whatever right_image holds.
        isShowRightArrow = typedArray.getBoolean(R.styleable.SettingItemView_show_right_arrow, true);
        rightText = typedArray.getString(R.styleable.SettingItemView_right_text);
        setRightImage(rightImage);
        setBottomLineColor(bottomLineColor);
        setBottomLineHeight(bottomLineHeight);
        setLeftImage(leftImage);
        setRightText(rightText);
        setLeftText(leftText);
    }

    void initView(Context context) {
        findViewById(context);
    }

    private void setLeftText(String leftText) {
        leftTextView.setText(leftText);
    }

    public void setShow_right_arrow(boolean isShowRightArrow) {
        this.isShowRightArrow = isShowRightArrow;
        if (isShowRightArrow) {
            // Reapplies the stored image when the arrow is shown; hiding uses GONE, so the row
            // gives up the image's space.
            rightImgView.setImageResource(rightImage);
        }
        rightImgView.setVisibility(isShowRightArrow ? View.VISIBLE : View.GONE);
    }

    public void setRightImage(int rightImage) {
        // Zero or a hidden arrow gives INVISIBLE, which keeps the image's space, and leaves the
        // stored rightImage unchanged.
        if (rightImage == 0 || !isShowRightArrow) {
            rightImgView.setVisibility(View.INVISIBLE);
        } else {
            this.rightImage = rightImage;
            rightImgView.setImageResource(rightImage);
            rightImgView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightVisible(int visible) {
        rightImgView.setVisibility(visible);
    }

    public void setBottomLineColor(int bottomLineColor) {
        // A color of 0 leaves the current background as it is, so a fully transparent color cannot
        // be set through this method.
        if (bottomLineColor != 0) {
            bottomLineView.setBackgroundColor(bottomLineColor);
        }
    }

    public void setBottomLineHeight(float bottomLineHeight) {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) bottomLineView.getLayoutParams();
        // The float is truncated, for example 1.5 px becomes 1; the cast expects the line's parent
        // to be a LinearLayout.
        layoutParams.height = (int) bottomLineHeight;
        bottomLineView.setLayoutParams(layoutParams);
    }

    public void setLeftImage(int leftImage) {
        if (leftImage != 0) {
            this.leftImage = leftImage;
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(leftImage);
        } else {
            // Zero hides the left image but keeps the last non-zero id in leftImage.
            leftImageView.setVisibility(View.GONE);
        }
    }

    public void setRightText(String rightText) {
        rightTextView.setText(rightText);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    void findViewById(Context context) {
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so the lookups below search the whole row.
        View view = inflate(context, R.layout.item_setting, this);
        leftTextView = view.findViewById(R.id.leftText);
        rightImgView = view.findViewById(R.id.right_img);
        bottomLineView = view.findViewById(R.id.botton_line);
        rightTextView = view.findViewById(R.id.right_text);
        leftImageView = view.findViewById(R.id.left_image);
    }

}
