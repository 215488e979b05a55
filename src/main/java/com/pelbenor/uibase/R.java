package com.pelbenor.uibase;

public final class R {
  private R() {}

  public static final class anim {
    public static final int sheet_dialog_in=0x7f01004a;

    public static final int sheet_dialog_out=0x7f01004b;

    private anim() {}
  }

  public static final class attr {
    public static final int customBackImg=0x7f030144;

    public static final int customBackText=0x7f030145;

    public static final int customBackTextColor=0x7f030146;

    public static final int customBackTextSize=0x7f030147;

    public static final int customBackVisible=0x7f030148;

    public static final int customRightImg=0x7f030151;

    public static final int customRightText=0x7f030152;

    public static final int customRightTextColor=0x7f030153;

    public static final int customRightTextSize=0x7f030154;

    public static final int customRightVisible=0x7f030155;

    public static final int customTitle=0x7f030157;

    public static final int customTitleColor=0x7f030158;

    public static final int icon=0x7f030215;

    public static final int tabIconSize=0x7f030484;

    private attr() {}
  }

  public static final class color {
    public static final int black=0x7f050043;

    public static final int blue=0x7f050044;

    public static final int color_accent=0x7f05005e;

    public static final int color_primary=0x7f05005f;

    public static final int color_primary_dark=0x7f050060;

    public static final int color_translate=0x7f050061;

    public static final int customtab_text_normal=0x7f050062;

    public static final int customtab_text_selected=0x7f050063;

    public static final int dialog_sweet_bg_color=0x7f05008a;

    public static final int dialog_sweet_tv_color=0x7f05008b;

    public static final int gray=0x7f050099;

    public static final int gray_dark=0x7f05009a;

    public static final int gray_light=0x7f05009b;

    public static final int green=0x7f05009c;

    public static final int purple_200=0x7f050346;

    public static final int purple_500=0x7f050347;

    public static final int purple_700=0x7f050348;

    public static final int red=0x7f050349;

    public static final int tab_color_normal=0x7f050372;

    public static final int tab_text_color=0x7f050373;

    public static final int teal_200=0x7f050374;

    public static final int teal_700=0x7f050375;

    public static final int transparent=0x7f05037f;

    public static final int white=0x7f050380;

    public static final int ybbasetitlecolor=0x7f050381;

    public static final int yellow=0x7f050382;

    private color() {}
  }

  public static final class dimen {
    public static final int screen_width=0x7f060416;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_aboutbg=0x7f0700d8;

    public static final int background_lauchagree=0x7f0700d9;

    public static final int background_lauchagreebtn1=0x7f0700da;

    public static final int background_lauchagreebtn2=0x7f0700db;

    public static final int background_loading=0x7f0700dc;

    public static final int background_white_radio_10=0x7f0700dd;

    public static final int feedback_close=0x7f070168;

    public static final int feedback_inputbg=0x7f070169;

    public static final int icon_loading=0x7f0701a5;

    public static final int iv_base_back=0x7f0701a6;

    public static final int launch_bg=0x7f0702a5;

    public static final int yb_base_about1=0x7f070391;

    public static final int yb_base_about2=0x7f070392;

    public static final int yb_base_about3=0x7f070393;

    public static final int yb_base_about4=0x7f070394;

    private drawable() {}
  }

  public static final class id {
    public static final int about_email=0x7f08000f;

    public static final int about_email_text=0x7f080010;

    public static final int about_yh=0x7f080011;

    public static final int about_ys=0x7f080012;

    public static final int appRoot=0x7f0800af;

    public static final int base_title=0x7f0800ba;

    public static final int bt_back=0x7f0800c4;

    public static final int btn_cancel=0x7f0800e6;

    public static final int btn_confirm=0x7f0800e7;

    public static final int customRightFl=0x7f08011e;

    public static final int feedback=0x7f080157;

    public static final int feedback_submit=0x7f080158;

    public static final int feedback_text=0x7f080159;

    public static final int feenback_cancel=0x7f08015a;

    public static final int ivImage=0x7f080191;

    public static final int ivRight=0x7f080192;

    public static final int ivTabIcon=0x7f080193;

    public static final int iv_back=0x7f080195;

    public static final int params_container=0x7f0804ce;

    public static final int progressBar=0x7f0804e0;

    public static final int tag_view_binding=0x7f080680;

    public static final int textname=0x7f080693;

    public static final int textshow=0x7f080694;

    public static final int titleview=0x7f08069a;

    public static final int tvBack=0x7f0806bb;

    public static final int tvMsg=0x7f0806d4;

    public static final int tvRight=0x7f0806ec;

    public static final int tvTabText=0x7f0806f2;

    public static final int tvTitle=0x7f0806f3;

    public static final int webView=0x7f080734;

    private id() {}
  }

  public static final class layout {
    public static final int base_fragment_contain_layout=0x7f0b007c;

    public static final int base_layout_tab_item=0x7f0b007d;

    public static final int base_view_title=0x7f0b007e;

    public static final int dialog_appagree=0x7f0b008f;

    public static final int dialog_loading=0x7f0b0092;

    public static final int fragment_ext_params=0x7f0b0099;

    public static final int fragment_feedback=0x7f0b009a;

    public static final int fragment_ybabout=0x7f0b00a4;

    public static final int fragment_ybweb=0x7f0b00a5;

    public static final int tip_baseauthtip=0x7f0b0228;

    private layout() {}
  }

  public static final class string {
    public static final int agree_text=0x7f100025;

    public static final int agree_yhxy=0x7f100026;

    public static final int agree_yszc=0x7f100027;

    public static final int umeng_app_key=0x7f10021b;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme=0x7f11000a;

    public static final int AppTheme_Splash=0x7f11000b;

    public static final int EdgeToEdgeBottomSheetStyle=0x7f11012c;

    public static final int FullWidthBottomSheet=0x7f11012e;

    public static final int SheetDialogAnimation=0x7f1101a2;

    public static final int UIBaseButton=0x7f1102f4;

    public static final int UIBaseFixedTheme=0x7f1102f5;

    public static final int UIBasicAppTheme=0x7f1102f6;

    public static final int loading_dialog=0x7f11048c;

    private style() {}
  }

  public static final class styleable {
    public static final int[] BaseTitleLayout=new int[]{0x7f030144, 0x7f030145, 0x7f030146, 0x7f030147, 0x7f030148, 0x7f030151, 0x7f030152, 0x7f030153, 0x7f030154, 0x7f030155, 0x7f030157, 0x7f030158};

    public static final int BaseTitleLayout_customBackImg=0x00000000;

    public static final int BaseTitleLayout_customBackText=0x00000001;

    public static final int BaseTitleLayout_customBackTextColor=0x00000002;

    public static final int BaseTitleLayout_customBackTextSize=0x00000003;

    public static final int BaseTitleLayout_customBackVisible=0x00000004;

    public static final int BaseTitleLayout_customRightImg=0x00000005;

    public static final int BaseTitleLayout_customRightText=0x00000006;

    public static final int BaseTitleLayout_customRightTextColor=0x00000007;

    public static final int BaseTitleLayout_customRightTextSize=0x00000008;

    public static final int BaseTitleLayout_customRightVisible=0x00000009;

    public static final int BaseTitleLayout_customTitle=0x0000000a;

    public static final int BaseTitleLayout_customTitleColor=0x0000000b;

    public static final int[] SimpleMenuItem=new int[]{0x7f030215};

    public static final int SimpleMenuItem_icon=0x00000000;

    public static final int[] StableFragmentTabHost=new int[]{0x7f030484};

    public static final int StableFragmentTabHost_tabIconSize=0x00000000;

    private styleable() {}
  }
}
