/*
 * Holds the process-wide settings and static helpers that the app's screens share.
 * _process_globals fills in the settings, colours, maps and typefaces that the other methods read,
 * so it must run before any of them. _builditemamlak turns one map of listing data into a card
 * inside a horizontal scroll view, using the price formatting, Glide loading with asset bitmaps,
 * URL scheme choice and scrollbar helpers below. The static _sdkchek decides between http and
 * https in _httpchek, _main_url and _weblinkchek. The other helpers dial a number, build styled
 * text, test connectivity, set activity transition animations, and turn a year and month into a
 * date string with a Persian month name.
 */
package tormetia.nonama.as;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;

import ariagp.amin.shahedi.AriaGlideWrapper;

/**
 * Code module: every helper is static and takes the caller's BA, which supplies the context for
 * views, percent sizes and activity lookups.
 */
public class mainvarz{
	public Common __c = null;
	private static mainvarz mostCurrent = new mainvarz();
/**
 * References to the app's other modules; nothing in this class assigns them, so they stay null
 * here.
 */
public main _main = null;
public menu _menu = null;
public web_show _web_show = null;
public add_home _add_home = null;
public amlak_list _amlak_list = null;
public my_home_list _my_home_list = null;
public seting _seting = null;
public takhalof _takhalof = null;
public amlak _amlak = null;
public amlak_details _amlak_details = null;
public httputils2service _httputils2service = null;
public profile _profile = null;
public profile_creat _profile_creat = null;
public filter_amlak _filter_amlak = null;
public favorit_list _favorit_list = null;
public no_internet _no_internet = null;
public static String  _seryallphon = "";
public static String  _version = "";
/**
 * Android API level that the scheme helpers compare with 22; _process_globals sets it to 0, which
 * selects the http branch until something else assigns it.
 */
public static int  _sdkchek = 0;
public static String  _mobilset = "";
public static String  _foldername = "";
public static String  _vahed_pool = "";
public static String  _kodtakhalof = "";
public static String  _status_color = "";
public static int  _titelbar_color = 0;
public static int  _titelbar_textcolor = 0;
public static anywheresoftware.b4a.objects.collections.Map  _map_product_amlak = null;
public static anywheresoftware.b4a.objects.collections.Map  _map_edame_amlak = null;
public static String  _filter_type = "";
public static int  _filter_chang = 0;
public static String  _save_data = "";
public static String  _weblink = "";
/**
 * All three stay null until _process_globals runs, and _builditemamlak dereferences _fontshabnam.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _fontshabnam_bold = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _fontshabnam = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _font_materialicons = null;
/**
 * A code module has no instance to hand out, so this always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Builds one card for the listing in _mapamlak and adds it to the scroll view's inner panel,
 * reading the keys price, name, image1 and id; _i is the card's left edge in pixels, not an index.
 */
public static String  _builditemamlak(BA _ba,AriaGlideWrapper  _glid,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper  _horizontalscrollview,int _i,anywheresoftware.b4a.objects.collections.Map  _mapamlak) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper  _p = null;
anywheresoftware.b4a.objects.PanelWrapper  _pn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable  _back = null;
anywheresoftware.b4a.objects.ImageViewWrapper  _img = null;
anywheresoftware.b4a.objects.LabelWrapper  _label_name = null;
anywheresoftware.b4a.objects.LabelWrapper  _label_price = null;
String  _price = "";
String  _priceshow = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The strings passed to Initialize are event prefixes, so clicks on these views are raised to subs
// with those names in the caller's module.
_p.Initialize(_ba,"pnl");
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(_ba,"pn2");
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fill is a translucent light gray with corner radius 8; the border width is 0, so the border
// colour has no visible effect.
_back.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (103),(int) (215),(int) (215),(int) (215)),(int) (8),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (124),(int) (124),(int) (124)));
_pn.setBackground(_back.getObject());
_p.AddView((android.view.View)(_pn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),_ba));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"img");
// Both the width and the height come from PerXToCurrent, so the image stays square whatever the
// screen's aspect ratio.
_pn.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),_ba));
_label_name = new anywheresoftware.b4a.objects.LabelWrapper();
_label_name.Initialize(_ba,"label_Name");
_label_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_name.setTextSize((float) (13));
_label_name.setTypeface((android.graphics.Typeface)(_fontshabnam.getObject()));
_label_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_pn.AddView((android.view.View)(_label_name.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),_ba));
_label_price = new anywheresoftware.b4a.objects.LabelWrapper();
_label_price.Initialize(_ba,"label_price");
_label_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (124),(int) (124)));
_label_price.setTextSize((float) (12));
_label_price.setTypeface((android.graphics.Typeface)(_fontshabnam.getObject()));
_label_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The top of the price label sits below the square image (35%x) plus a 7%y gap, so it tracks the
// image height.
_pn.AddView((android.view.View)(_label_price.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),_ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),_ba));
// Every card is 40%x wide at top 0, so cards added with _i values closer than 40%x apart overlap.
_horizontalscrollview.getPanel().AddView((android.view.View)(_p.getObject()),_i,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),_ba));
_price = "";
_priceshow = "";
_price = BA.ObjectToString(_mapamlak.Get((Object)("price")));
// Numeric prices go through NumberFormat with no minimum integer digits and up to 3 decimals, and
// any "." in the result becomes ","; a non-numeric or missing price shows the formatted zero.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_price)) { 
_priceshow = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price),(int) (0),(int) (3));
_priceshow = _priceshow.replace(".",",");
 }else {
_priceshow = anywheresoftware.b4a.keywords.Common.NumberFormat(0,(int) (0),(int) (3));
 };
_label_name.setText(BA.ObjectToCharSequence(_mapamlak.Get((Object)("name"))));
_label_price.setText(BA.ObjectToCharSequence(_priceshow+_vahed_pool));
// The URL goes through _httpchek first; the asset bitmaps stand in while the image loads and when
// it fails, and skipping the memory cache makes every load fetch again instead of reusing a cached
// copy.
_glid.Load(_httpchek(_ba,BA.ObjectToString(_mapamlak.Get((Object)("image1"))))).AsBitmap().Placeholder(_holderax2(_ba).getObject()).Error(_errorax2(_ba).getObject()).SkipMemoryCache(anywheresoftware.b4a.keywords.Common.True).IntoImageView(_img);
// The tag carries the listing id, so the "img" click handler can tell which listing was tapped.
_img.setTag(_mapamlak.Get((Object)("id")));
// Runs again for every card built, setting the same flag on the same scroll view each time.
_disablescroolbarh(_ba,_horizontalscrollview);
return "";
}
/**
 * Opens the phone dialer with _phone as a tel: URI through an ACTION_VIEW intent.
 */
public static String  _call(BA _ba,String _phone) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"tel:"+_phone);
// The intent starts from the process BA when the given BA has one, and from the given BA
// otherwise.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Returns _value as styled text in the asset font, loading that font again on every call; PopAll
 * closes the typeface span.
 */
public static CSBuilder  _cs(BA _ba,String _value) throws Exception{
CSBuilder  _cs1 = null;
_cs1 = new CSBuilder();
_cs1.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Shabnam-FD.ttf"))).Append(BA.ObjectToCharSequence(_value)).PopAll();
if (true) return _cs1;
return null;
}
/**
 * Hides the horizontal scrollbar by calling the view's setter through reflection.
 */
public static String  _disablescroolbarh(BA _ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _horizontalscrollview) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_horizontalscrollview.getObject());
// The boolean is passed as text together with its declared type, so Reflection converts "false"
// into a primitive argument.
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Decodes the error bitmap from assets again on every call; _builditemamlak calls it once per
 * card.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _errorax2(BA _ba) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bit = null;
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nointernet.png");
if (true) return _bit;
return null;
}
/**
 * Decodes the placeholder bitmap from assets again on every call, as _errorax2 does.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _holderax2(BA _ba) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bit = null;
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nomelk.png");
if (true) return _bit;
return null;
}
public static String  _httpchek(BA _ba,String _url) throws Exception{
if (_sdkchek<22) { 
if (true) return _url.replace("https","http");
 }else {
if (true) return _url;
 };
return "";
}
/**
 * Returns whatever ARIAlib reports for connectivity at the moment of the call.
 */
public static boolean  _internettest(BA _ba) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _ar = null;
_ar = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (true) return _ar.TestInterntConnection();
return false;
}
/**
 * Chooses the backend endpoint's scheme by the same API-level test as _httpchek.
 */
public static String  _main_url(BA _ba) throws Exception{
if (_sdkchek<22) { 
if (true) return "http://backend.example/amlak/index.php";
 }else {
if (true) return "https://backend.example/amlak/index.php";
 };
return "";
}
/**
 * Reduces a year and month to a day position within a four-year block and passes that day and year
 * to _persiandate.
 */
public static String  _miladi2shamsi(BA _ba,int _miladiyear,int _miladimonth) throws Exception{
int _sh_miladisal = 0;
int _divresult = 0;
int _sh_sal = 0;
int _sh_month = 0;
String _shdate = "";
// The months are scaled by 365.25 in double, added to the year, and cut to int before the constant
// is subtracted; e.g. year 227000 and month 1 give 101.
_sh_miladisal = (int) (_miladiyear+((_miladimonth-1)*365.25))-226899;
// Counts whole 1461-day blocks before the position; the cast truncates toward zero, so positions
// of 1 or below give 0.
_divresult = (int) ((_sh_miladisal-1)/(double)1461);
_sh_sal = 0;
_sh_month = 0;
// position inside the current four-year cycle decides the year and the day of that year
_sh_miladisal = (int) ((_sh_miladisal-1)%1461+1);
// Ranges 1 to 365, 366 to 730, 731 to 1096 and 1097 to 1461 map to years 1 to 4 of the block; e.g.
// position 800 falls in the third range, giving day 70 of year 3+4*_divresult. A position below 1
// leaves Java's % negative and takes this first branch.
if (_sh_miladisal<366) { 
_sh_sal = (int) (1+_divresult*4);
 }else if(_sh_miladisal>365 && _sh_miladisal<731) { 
_sh_sal = (int) (2+4*_divresult);
_sh_miladisal = (int) (_sh_miladisal-365);
 }else if(_sh_miladisal>730 && _sh_miladisal<1097) { 
_sh_miladisal = (int) (_sh_miladisal-730);
_sh_sal = (int) (3+4*_divresult);
 }else if(_sh_miladisal>1096) { 
_sh_miladisal = (int) (_sh_miladisal-1096);
_sh_sal = (int) (4+4*_divresult);
 };
_shdate = _persiandate(_ba,_sh_miladisal,_sh_sal);
if (true) return _shdate;
return "";
}
/**
 * Turns a day of the year into "day  month  year", with two spaces between the parts.
 */
public static String  _persiandate(BA _ba,int _day_month,int _year) throws Exception{
int _result = 0;
String _month = "";
_result = (int) (0);
_month = "";
// day of the year -> day of month and Persian month name
if (_day_month<32) { 
_month = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
_result = _day_month;
 }else if(_day_month<63 && _day_month>31) { 
_month = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
_result = (int) (_day_month-31);
 }else if(_day_month<94 && _day_month>62) { 
_month = "\u062e\u0631\u062f\u0627\u062f";
_result = (int) (_day_month-62);
 }else if(_day_month<125 && _day_month>93) { 
_month = "\u062a\u06cc\u0631";
_result = (int) (_day_month-93);
 }else if(_day_month<156 && _day_month>124) { 
_month = "\u0645\u0631\u062f\u0627\u062f";
_result = (int) (_day_month-124);
 }else if(_day_month<187 && _day_month>155) { 
_month = "\u0634\u0647\u0631\u06cc\u0648\u0631";
_result = (int) (_day_month-155);
 }else if(_day_month<217 && _day_month>186) { 
_month = "\u0645\u0647\u0631";
_result = (int) (_day_month-186);
 }else if(_day_month<247 && _day_month>216) { 
_month = "\u0622\u0628\u0627\u0646";
_result = (int) (_day_month-216);
 }else if(_day_month<277 && _day_month>246) { 
_month = "\u0622\u0630\u0631";
_result = (int) (_day_month-246);
 }else if(_day_month<307 && _day_month>276) { 
_month = "\u062f\u06cc";
_result = (int) (_day_month-276);
 }else if(_day_month<337 && _day_month>306) { 
_month = "\u0628\u0647\u0645\u0646";
_result = (int) (_day_month-306);
 }else if(_day_month>336) { 
_month = "\u0627\u0633\u0641\u0646\u062f";
_result = (int) (_day_month-336);
 };
if (true) return BA.NumberToString(_result)+"  "+_month+"  "+BA.NumberToString(_year);
return "";
}
/**
 * Formats a price the same way as _builditemamlak and appends _vahed_pool.
 */
public static String  _pool_ashar(BA _ba,String _price) throws Exception{
String _priceshow = "";
_priceshow = "";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_price)) { 
_priceshow = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price),(int) (0),(int) (3));
_priceshow = _priceshow.replace(".",",");
_priceshow = _priceshow+_vahed_pool;
 }else {
// A non-numeric price gives this fixed text instead of a number, unlike _builditemamlak, which
// shows zero.
_priceshow = "\u062f\u0631\u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc";
 };
if (true) return _priceshow;
return "";
}
/**
 * Resets every static global; _builditemamlak and _pool_ashar depend on the unit text and font set
 * here.
 */
public static String  _process_globals() throws Exception{
_seryallphon = "";
_version = "";
_sdkchek = 0;
_mobilset = "";
_foldername = "amlak_nonama";
// The leading spaces keep the unit text apart from the number it is appended to.
_vahed_pool = "  \u062a\u0648\u0645\u0627\u0646";
_kodtakhalof = "";
// The status colour is kept as the decimal string of the packed int colour, unlike the two int
// title bar colours.
_status_color = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (27),(int) (96)));
_titelbar_color = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (233),(int) (30),(int) (99));
_titelbar_textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_map_product_amlak = new anywheresoftware.b4a.objects.collections.Map();
_map_edame_amlak = new anywheresoftware.b4a.objects.collections.Map();
_filter_type = "jadid";
_filter_chang = (int) (0);
_save_data = "";
_weblink = "";
_fontshabnam_bold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The bold face is derived from the same asset font with Typeface.BOLD.
_fontshabnam_bold.setObject((android.graphics.Typeface)(_fontshabnam_bold.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Shabnam-FD.ttf"),Typeface.BOLD)));
_fontshabnam = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontshabnam.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Shabnam-FD.ttf")));
_font_materialicons = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_materialicons.setObject((android.graphics.Typeface)(_font_materialicons.getMATERIALICONS()));
return "";
}
/**
 * Looks up two animation resources by name and applies them as the current activity's transition.
 */
public static String  _setanimation(BA _ba,String _a,String _b) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _pack = "";
int _nextanim = 0;
int _returnanim = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pack = "";
_nextanim = 0;
_returnanim = 0;
// Reads the app package from BA's static packageName so that resource IDs come from the app's own
// R$anim class; _a and _b must be resource names in it.
_pack = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_nextanim = (int)(BA.ObjectToNumber(_r.GetStaticField(_pack+".R$anim",_a)));
_returnanim = (int)(BA.ObjectToNumber(_r.GetStaticField(_pack+".R$anim",_b)));
_r.Target = _r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
// Android applies overridePendingTransition to the transition just requested, so this belongs
// right after a StartActivity or an Activity.Finish.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_nextanim),(Object)(_returnanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Unlike _httpchek, this rewrites the static _weblink itself, so the http form remains for later
 * readers.
 */
public static String  _weblinkchek(BA _ba) throws Exception{
if (_sdkchek<22) { 
_weblink = _weblink.replace("https","http");
if (true) return _weblink;
 }else {
if (true) return _weblink;
 };
return "";
}
}
