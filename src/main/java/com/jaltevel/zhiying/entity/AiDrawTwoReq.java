/*
 * Holds the parameters of one image-generation request as a mutable Serializable bean: image size,
 * step count, guidance scale and strength, a prompt and a negative prompt, an input URL, a model
 * id, a list of style ids and several spare string slots. Every field has a plain getter and
 * setter that does no checking, so values such as null strings, zero sizes or negative counts are
 * stored exactly as given. toString renders all of the fields for logging.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field type declared here (primitives, String, and an ArrayList of Integer) is itself
 * serializable, so a request built through these setters can go through Java serialization.
 */
public class AiDrawTwoReq implements Serializable {
    /**
     * Read through isArt rather than getArt, following the JavaBeans naming convention for boolean
     * properties.
     */
    private boolean art;
    private int count;
    private String filed1;
    private String filed2;
    private String filed3;
    private String filed4;
    private String filed5;
    private int guidanceScale;
    private int height;
    private String inputUrl;
    private int integral;
    /**
     * Stored as an int rather than a boolean, so callers compare it with numbers, not with true or
     * false.
     */
    private int isSame;
    private String modelId;
    private String negativePrompt;
    private String prompt;
    private int steps;
    /**
     * The only float field; the other numeric parameters are ints, so a fractional guidance scale
     * or step count cannot be stored.
     */
    private float strength;
    /**
     * Starts as an empty ArrayList, so getStyles returns a list that can be added to at once; it
     * becomes null only if setStyles(null) is called.
     */
    private List<Integer> styles=new ArrayList<>();
    private int version;
    private int width;

    public int getCount() {
        return this.count;
    }

    public String getFiled1() {
        return this.filed1;
    }

    public String getFiled2() {
        return this.filed2;
    }

    public String getFiled3() {
        return this.filed3;
    }

    public String getFiled4() {
        return this.filed4;
    }

    public String getFiled5() {
        return this.filed5;
    }

    public int getGuidanceScale() {
        return this.guidanceScale;
    }

    public int getHeight() {
        return this.height;
    }

    public String getInputUrl() {
        return this.inputUrl;
    }

    public int getIntegral() {
        return this.integral;
    }

    public int getIsSame() {
        return this.isSame;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getNegativePrompt() {
        return this.negativePrompt;
    }

    public String getPrompt() {
        return this.prompt;
    }

    public int getSteps() {
        return this.steps;
    }

    public float getStrength() {
        return this.strength;
    }

    /**
     * Returns the stored list itself, so adding or removing ids on the result changes this
     * request.
     */
    public List<Integer> getStyles() {
        return this.styles;
    }

    public int getVersion() {
        return this.version;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isArt() {
        return this.art;
    }

    public void setArt(boolean art) {
        this.art = art;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public void setFiled3(String filed3) {
        this.filed3 = filed3;
    }

    public void setFiled4(String filed4) {
        this.filed4 = filed4;
    }

    public void setFiled5(String filed5) {
        this.filed5 = filed5;
    }

    public void setGuidanceScale(int guidanceScale) {
        this.guidanceScale = guidanceScale;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInputUrl(String inputUrl) {
        this.inputUrl = inputUrl;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsSame(int isSame) {
        this.isSame = isSame;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up here too.
     */
    public void setStyles(List<Integer> styles) {
        this.styles = styles;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Lists the fields in declaration order except styles, which comes last. String fields are
     * wrapped in quotes, so a null shows as 'null'.
     */
    public String toString() {
        return "AiDrawTwoReq{art=" + this.art + ", count=" + this.count + ", filed1='" + this.filed1 + "', filed2='" + this.filed2 + "', filed3='" + this.filed3 + "', filed4='" + this.filed4 + "', filed5='" + this.filed5 + "', guidanceScale=" + this.guidanceScale + ", height=" + this.height + ", inputUrl='" + this.inputUrl + "', integral=" + this.integral + ", isSame=" + this.isSame + ", modelId='" + this.modelId + "', negativePrompt='" + this.negativePrompt + "', prompt='" + this.prompt + "', steps=" + this.steps + ", strength=" + this.strength + ", version=" + this.version + ", width=" + this.width + ", styles=" + this.styles + '}';
    }
}
