/*
 * Holds six named ColorGroup members, each a set of colour strings, transparency flags and levels.
 * The LoganSquare mappers fill and write these members through the getters and setters. Every
 * group, and every member of a group, is a plain mutable value with no checks.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ThemeData {

  /**
   * Declared static, so the mapper can create it with new ThemeData.ColorGroup() without an outer
   * ThemeData instance.
   */
  @JsonObject
  public static class ColorGroup {
    /**
     * Colours are stored as the strings received; nothing here parses or validates them.
     */
    @JsonField(name = "bgColor")
    String bgColor;
    @JsonField(name = "fgColor")
    String fgColor;
    @JsonField(name = "transparent")
    boolean transparent;
    @JsonField(name = "scrollDownTransparent")
    boolean scrollDownTransparent;
    /**
     * Both levels start at 0.5f in a new group, and parsing keeps that value when the JSON leaves
     * out these keys.
     */
    @JsonField(name = "transparentLevel")
    float transparentLevel = 0.5f;
    @JsonField(name = "scrollDownTransparentLevel")
    float scrollDownTransparentLevel = 0.5f;

    public String getBgColor() {
      return bgColor;
    }

    public void setBgColor(String bgColor) {
      this.bgColor = bgColor;
    }

    public String getFgColor() {
      return fgColor;
    }

    public void setFgColor(String fgColor) {
      this.fgColor = fgColor;
    }

    public boolean isTransparent() {
      return transparent;
    }

    public void setTransparent(boolean transparent) {
      this.transparent = transparent;
    }

    public boolean isScrollDownTransparent() {
      return scrollDownTransparent;
    }

    public void setScrollDownTransparent(boolean scrollDownTransparent) {
      this.scrollDownTransparent = scrollDownTransparent;
    }

    public float getTransparentLevel() {
      return transparentLevel;
    }

    public void setTransparentLevel(float transparentLevel) {
      this.transparentLevel = transparentLevel;
    }

    public float getScrollDownTransparentLevel() {
      return scrollDownTransparentLevel;
    }

    public void setScrollDownTransparentLevel(float scrollDownTransparentLevel) {
      this.scrollDownTransparentLevel = scrollDownTransparentLevel;
    }
  }

  /**
   * Each group stays null until it is set. A missing key or a value that is not an object leaves
   * it null, so callers of these getters must expect null.
   */
  @JsonField(name = "titleBar")
  private ColorGroup titleBar;
  @JsonField(name = "mainDisplay")
  private ColorGroup mainDisplay;
  @JsonField(name = "listItem")
  private ColorGroup listItem;
  @JsonField(name = "inputField")
  private ColorGroup inputField;
  @JsonField(name = "actionbutton")
  private ColorGroup actionbutton;
  @JsonField(name = "navbutton")
  private ColorGroup navbutton;

  public ColorGroup getTitleBar() {
    return titleBar;
  }

  public void setTitleBar(ColorGroup titleBar) {
    this.titleBar = titleBar;
  }

  public ColorGroup getMainDisplay() {
    return mainDisplay;
  }

  public void setMainDisplay(ColorGroup mainDisplay) {
    this.mainDisplay = mainDisplay;
  }

  public ColorGroup getListItem() {
    return listItem;
  }

  public void setListItem(ColorGroup listItem) {
    this.listItem = listItem;
  }

  public ColorGroup getInputField() {
    return inputField;
  }

  public void setInputField(ColorGroup inputField) {
    this.inputField = inputField;
  }

  public ColorGroup getActionbutton() {
    return actionbutton;
  }

  public void setActionbutton(ColorGroup actionbutton) {
    this.actionbutton = actionbutton;
  }

  public ColorGroup getNavbutton() {
    return navbutton;
  }

  public void setNavbutton(ColorGroup navbutton) {
    this.navbutton = navbutton;
  }
}
