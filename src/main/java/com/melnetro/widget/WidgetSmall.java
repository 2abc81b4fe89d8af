/*
 * A Widget subclass that adds no members, so it behaves identically under a separate class name.
 */
package com.melnetro.widget;

public class WidgetSmall extends Widget {
}
