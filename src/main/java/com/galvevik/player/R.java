package com.galvevik.player;

public final class R {
  private R() {}

  public static final class color {
    public static int accent = 0x7f060019;
    public static int background = 0x7f06001e;
    public static int black = 0x7f060023;
    public static int card_background = 0x7f060032;
    public static int card_dark = 0x7f060033;
    public static int error_background = 0x7f06006d;
    public static int error_text = 0x7f060070;
    public static int live_indicator = 0x7f06007d;
    public static int primary = 0x7f06030c;
    public static int primary_dark = 0x7f06030d;
    public static int purple_200 = 0x7f060316;
    public static int purple_500 = 0x7f060317;
    public static int purple_700 = 0x7f060318;
    public static int radio_accent = 0x7f060319;
    public static int radio_background = 0x7f06031a;
    public static int teal_200 = 0x7f060327;
    public static int teal_700 = 0x7f060328;
    public static int text_hint = 0x7f060329;
    public static int text_primary = 0x7f06032a;
    public static int text_secondary = 0x7f06032b;
    public static int text_secondary_light = 0x7f06032c;
    public static int text_tertiary = 0x7f06032d;
    public static int white = 0x7f060330;

    private color() {}
  }

  public static final class drawable {
    public static int ebm_industrial = 0x7f08009c;
    public static int electro = 0x7f08009d;
    public static int francophonie = 0x7f0800ed;
    public static int gradient_overlay = 0x7f0800f0;
    public static int ic_music_note = 0x7f080102;
    public static int ic_pause = 0x7f080103;
    public static int ic_play = 0x7f080104;
    public static int ic_volume = 0x7f080106;
    public static int jazz = 0x7f080107;
    public static int kr = 0x7f080108;
    public static int galvevik = 0x7f080109;
    public static int live_dot = 0x7f08010a;
    public static int live_indicator_background = 0x7f08010b;
    public static int logo = 0x7f08010c;
    public static int metal = 0x7f08012b;
    public static int rock = 0x7f080161;
    public static int shock = 0x7f080162;

    private drawable() {}
  }

  public static final class id {
    public static int adViewBanner = 0x7f0a0047;
    public static int btnPlayPause = 0x7f0a006b;
    public static int channelButtonsContainer = 0x7f0a007a;
    public static int channelMenu = 0x7f0a007b;
    public static int headerContainer = 0x7f0a0113;
    public static int headerDivider = 0x7f0a0114;
    public static int imageContainer = 0x7f0a0123;
    public static int infoContainer = 0x7f0a0128;
    public static int ivAlbumArt = 0x7f0a012e;
    public static int ivCenterLogo = 0x7f0a012f;
    public static int ivChannelIcon = 0x7f0a0130;
    public static int ivChannelLogo = 0x7f0a0131;
    public static int ivMainLogo = 0x7f0a0132;
    public static int ivShockSticker = 0x7f0a0133;
    public static int liveIndicator = 0x7f0a0141;
    public static int logoCard = 0x7f0a0142;
    public static int progressBar = 0x7f0a01bb;
    public static int rvChannels = 0x7f0a01c9;
    public static int textInfo = 0x7f0a021b;
    public static int tvArtist = 0x7f0a023a;
    public static int tvChannelDescription = 0x7f0a023b;
    public static int tvChannelName = 0x7f0a023c;
    public static int tvSongTitle = 0x7f0a023d;
    public static int tvStationName = 0x7f0a023e;
    public static int tvVolumePercent = 0x7f0a023f;
    public static int volumeBar = 0x7f0a024f;
    public static int volumeSlider = 0x7f0a0250;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0d001c;
    public static int dialog_channel_selector = 0x7f0d0030;
    public static int item_channel = 0x7f0d003d;
    public static int item_channel_carousel = 0x7f0d003e;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class raw {
    public static int chicken = 0x7f110000;

    private raw() {}
  }

  public static final class string {
    public static int album_art = 0x7f12001b;
    public static int album_name = 0x7f12001c;
    public static int app_name = 0x7f12001e;
    public static int artist_name = 0x7f120020;
    public static int channel_name = 0x7f12002f;
    public static int error_connection = 0x7f120049;
    public static int live = 0x7f120089;
    public static int loading = 0x7f12008a;
    public static int now_playing = 0x7f1200fb;
    public static int play_pause = 0x7f120108;
    public static int select_channel = 0x7f120114;
    public static int song_title = 0x7f120117;
    public static int volume = 0x7f120119;

    private string() {}
  }

  public static final class style {
    public static int Theme_GalveVik = 0x7f13024d;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;
    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
