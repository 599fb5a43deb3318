/*
 * Applies a designer script that positions four views of a no-internet screen as percentages of
 * the given width and height. It places an image in the upper middle, two full-width text lines
 * below it and a centred button under them. Each view is looked up by name in views, so every name
 * used here must be present; otherwise the lookup returns null and the call fails.
 */
package tormetia.nonama.as.designerscripts;

public class LS_nointernetlayot{
	/**
	 * Each width or height is computed as far edge minus near edge. With width 1080 the image gets
	 * Left 378 and Width (int)(702.0 − 378.0) = 324, which is 30%x. With height 1920 its Top is
	 * 480 and its Height is 864 − 480 = 384.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

// Sets the layout builder's scale rate to 0.3 before any view is placed.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="imageview_nointernet.Left=35%x";
views.get("imageview_nointernet").vw.setLeft((int)((35d / 100 * width)));
 //BA.debugLine="imageview_nointernet.Width=30%x";
views.get("imageview_nointernet").vw.setWidth((int)((65d / 100 * width) - ((35d / 100 * width))));
 //BA.debugLine="imageview_nointernet.Top=25%y";
views.get("imageview_nointernet").vw.setTop((int)((25d / 100 * height)));
 //BA.debugLine="imageview_nointernet.Height=20%y";
views.get("imageview_nointernet").vw.setHeight((int)((45d / 100 * height) - ((25d / 100 * height))));
 //BA.debugLine="label_nointernet1.Left=2%x";
views.get("label_nointernet1").vw.setLeft((int)((2d / 100 * width)));
 //BA.debugLine="label_nointernet1.Width=96%x";
views.get("label_nointernet1").vw.setWidth((int)((98d / 100 * width) - ((2d / 100 * width))));
 //BA.debugLine="label_nointernet1.Top=46%y";
views.get("label_nointernet1").vw.setTop((int)((46d / 100 * height)));
 //BA.debugLine="label_nointernet1.Height=6%y";
views.get("label_nointernet1").vw.setHeight((int)((52d / 100 * height) - ((46d / 100 * height))));
 //BA.debugLine="label_nointernet2.Left=2%x";
views.get("label_nointernet2").vw.setLeft((int)((2d / 100 * width)));
 //BA.debugLine="label_nointernet2.Width=96%x";
views.get("label_nointernet2").vw.setWidth((int)((98d / 100 * width) - ((2d / 100 * width))));
 //BA.debugLine="label_nointernet2.Top=52%y";
views.get("label_nointernet2").vw.setTop((int)((52d / 100 * height)));
 //BA.debugLine="label_nointernet2.Height=6%y";
views.get("label_nointernet2").vw.setHeight((int)((58d / 100 * height) - ((52d / 100 * height))));
 //BA.debugLine="button_tallash.Left=32%x";
views.get("button_tallash").vw.setLeft((int)((32d / 100 * width)));
 //BA.debugLine="button_tallash.Width=36%x";
views.get("button_tallash").vw.setWidth((int)((68d / 100 * width) - ((32d / 100 * width))));
 //BA.debugLine="button_tallash.Top=59%y";
views.get("button_tallash").vw.setTop((int)((59d / 100 * height)));
 //BA.debugLine="button_tallash.Height=8%y";
views.get("button_tallash").vw.setHeight((int)((67d / 100 * height) - ((59d / 100 * height))));
return;
}
}
