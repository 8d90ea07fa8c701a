/*
 * Plain holder for request parameters: prompt text, an input link, a resolution string, a float
 * strength and a list of Integer styles. The four-argument constructor and the setters fill the
 * scalar fields. styles changes only through setStyles or through the list that getStyles returns.
 */
package com.jaltevel.zhiying.entity;

import java.util.ArrayList;
import java.util.List;

public class AiDrawReq {

    /**
     * 输入的提示词
     */
    private String prompt;

    /**
     * 图片的链接
     */
    private String inputUrl;

    /**
     * 图片尺寸
     */
    private String resolution;

    /**
     * 风格相似度
     */
    private float strength;

    /**
     * Created non-null and never reassigned, so getStyles returns the same live list each time,
     * and changes made through it are kept.
     */
    private List<Integer> styles = new ArrayList<>();

    public AiDrawReq() {}

    public String getInputUrl() {
        return inputUrl;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getResolution() {
        return resolution;
    }

    public float getStrength() {
        return strength;
    }

    public List<Integer> getStyles() {
        return styles;
    }

    public void setInputUrl(String inputUrl) {
        this.inputUrl = inputUrl;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public void setStyles(List<Integer> styles) {
        // Copies the elements into the owned list instead of keeping the caller's list, so later
        // changes to the argument do not show here. A null argument makes addAll throw
        // NullPointerException after the list has already been cleared.
        this.styles.clear();
        this.styles.addAll(styles);
    }

    @Override
    public String toString() {
        return "AiDrawReq{" +
                "prompt='" + prompt + '\'' +
                ", inputUrl='" + inputUrl + '\'' +
                ", resolution='" + resolution + '\'' +
                ", strength=" + strength +
                ", styles=" + styles +
                '}';
    }

    /**
     * styles stays empty after this constructor.
     */
    public AiDrawReq(String prompt, String inputUrl, String resolution, float strength) {
        this.prompt = prompt;
        this.inputUrl = inputUrl;
        this.resolution = resolution;
        this.strength = strength;
    }
}
