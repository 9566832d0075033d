package com.fenrorel.lydeviceid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class attr {
    public static int font = 0x7f04023b;
    public static int fontProviderAuthority = 0x7f04023d;
    public static int fontProviderCerts = 0x7f04023e;
    public static int fontProviderFetchStrategy = 0x7f04023f;
    public static int fontProviderFetchTimeout = 0x7f040240;
    public static int fontProviderPackage = 0x7f040241;
    public static int fontProviderQuery = 0x7f040242;
    public static int fontStyle = 0x7f040244;
    public static int fontWeight = 0x7f040246;

    private attr() {}
  }
  public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;

    private bool() {}
  }
  public static final class color {
    public static int notification_action_color_filter = 0x7f060282;
    public static int notification_icon_bg_color = 0x7f060283;
    public static int notification_material_background_media_default_color = 0x7f060284;
    public static int primary_text_default_material_dark = 0x7f060289;
    public static int ripple_material_light = 0x7f06028f;
    public static int secondary_text_default_material_dark = 0x7f060290;
    public static int secondary_text_default_material_light = 0x7f060291;

    private color() {}
  }
  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7f070094;
    public static int compat_button_inset_vertical_material = 0x7f070095;
    public static int compat_button_padding_horizontal_material = 0x7f070096;
    public static int compat_button_padding_vertical_material = 0x7f070097;
    public static int compat_control_corner_material = 0x7f070098;
    public static int notification_action_icon_size = 0x7f070266;
    public static int notification_action_text_size = 0x7f070267;
    public static int notification_big_circle_margin = 0x7f070268;
    public static int notification_content_margin_start = 0x7f070269;
    public static int notification_large_icon_height = 0x7f07026a;
    public static int notification_large_icon_width = 0x7f07026b;
    public static int notification_main_column_padding_top = 0x7f07026c;
    public static int notification_media_narrow_margin = 0x7f07026d;
    public static int notification_right_icon_size = 0x7f07026e;
    public static int notification_right_side_padding_top = 0x7f07026f;
    public static int notification_small_icon_background_padding = 0x7f070270;
    public static int notification_small_icon_size_as_large = 0x7f070271;
    public static int notification_subtext_size = 0x7f070272;
    public static int notification_top_pad = 0x7f070273;
    public static int notification_top_pad_large_text = 0x7f070274;

    private dimen() {}
  }
  public static final class drawable {
    public static int notification_action_background = 0x7f08018b;
    public static int notification_bg = 0x7f08018c;
    public static int notification_bg_low = 0x7f08018d;
    public static int notification_bg_low_normal = 0x7f08018e;
    public static int notification_bg_low_pressed = 0x7f08018f;
    public static int notification_bg_normal = 0x7f080190;
    public static int notification_bg_normal_pressed = 0x7f080191;
    public static int notification_icon_background = 0x7f080193;
    public static int notification_template_icon_bg = 0x7f080194;
    public static int notification_template_icon_low_bg = 0x7f080195;
    public static int notification_tile_bg = 0x7f080196;
    public static int notify_panel_notification_icon_bg = 0x7f080197;

    private drawable() {}
  }
  public static final class id {
    public static int action0 = 0x7f0a0030;
    public static int action_container = 0x7f0a003b;
    public static int action_divider = 0x7f0a003d;
    public static int action_image = 0x7f0a003e;
    public static int action_text = 0x7f0a0045;
    public static int actions = 0x7f0a0046;
    public static int async = 0x7f0a0152;
    public static int blocking = 0x7f0a0161;
    public static int cancel_action = 0x7f0a0172;
    public static int chronometer = 0x7f0a0184;
    public static int end_padder = 0x7f0a01d5;
    public static int forever = 0x7f0a01f5;
    public static int icon = 0x7f0a0208;
    public static int icon_group = 0x7f0a0209;
    public static int info = 0x7f0a0213;
    public static int italic = 0x7f0a0219;
    public static int line1 = 0x7f0a0224;
    public static int line3 = 0x7f0a0225;
    public static int media_actions = 0x7f0a0241;
    public static int normal = 0x7f0a027a;
    public static int notification_background = 0x7f0a027c;
    public static int notification_main_column = 0x7f0a027d;
    public static int notification_main_column_container = 0x7f0a027e;
    public static int right_icon = 0x7f0a02a6;
    public static int right_side = 0x7f0a02a7;
    public static int status_bar_latest_event_content = 0x7f0a02eb;
    public static int text = 0x7f0a0305;
    public static int text2 = 0x7f0a0306;
    public static int time = 0x7f0a0317;
    public static int title = 0x7f0a0318;

    private id() {}
  }
  public static final class integer {
    public static int cancel_button_image_alpha = 0x7f0b0006;
    public static int google_play_services_version = 0x7f0b000a;
    public static int status_bar_notification_info_maxnum = 0x7f0b0037;

    private integer() {}
  }
  public static final class layout {
    public static int notification_action = 0x7f0d00db;
    public static int notification_action_tombstone = 0x7f0d00dc;
    public static int notification_media_action = 0x7f0d00dd;
    public static int notification_media_cancel_action = 0x7f0d00de;
    public static int notification_template_big_media = 0x7f0d00df;
    public static int notification_template_big_media_custom = 0x7f0d00e0;
    public static int notification_template_big_media_narrow = 0x7f0d00e1;
    public static int notification_template_big_media_narrow_custom = 0x7f0d00e2;
    public static int notification_template_custom_big = 0x7f0d00e3;
    public static int notification_template_icon_group = 0x7f0d00e4;
    public static int notification_template_lines_media = 0x7f0d00e5;
    public static int notification_template_media = 0x7f0d00e6;
    public static int notification_template_media_custom = 0x7f0d00e7;
    public static int notification_template_part_chronometer = 0x7f0d00e8;
    public static int notification_template_part_time = 0x7f0d00e9;

    private layout() {}
  }
  public static final class string {
    public static int common_google_play_services_unknown_issue = 0x7f1200f3;
    public static int status_bar_notification_info_overflow = 0x7f120162;

    private string() {}
  }
  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7f1301d7;
    public static int TextAppearance_Compat_Notification_Info = 0x7f1301d8;
    public static int TextAppearance_Compat_Notification_Info_Media = 0x7f1301d9;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1301da;
    public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f1301db;
    public static int TextAppearance_Compat_Notification_Media = 0x7f1301dc;
    public static int TextAppearance_Compat_Notification_Time = 0x7f1301dd;
    public static int TextAppearance_Compat_Notification_Time_Media = 0x7f1301de;
    public static int TextAppearance_Compat_Notification_Title = 0x7f1301df;
    public static int TextAppearance_Compat_Notification_Title_Media = 0x7f1301e0;
    public static int Widget_Compat_NotificationActionContainer = 0x7f13033b;
    public static int Widget_Compat_NotificationActionText = 0x7f13033c;

    private style() {}
  }
  public static final class styleable {
    public static int[] FontFamily = {
      0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240,
      0x7f040241, 0x7f040242, 0x7f040243
    };
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFetchStrategy = 2;
    public static int FontFamily_fontProviderFetchTimeout = 3;
    public static int FontFamily_fontProviderPackage = 4;
    public static int FontFamily_fontProviderQuery = 5;
    public static int FontFamily_fontProviderSystemFontFamily = 6;
    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f04023b, 0x7f040244, 0x7f040245,
      0x7f040246, 0x7f0404c5
    };
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;

    private styleable() {}
  }
}
