package com.elvivan.aipaint;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_gray_agreement_checked = 0x7f080329;
        public static final int ic_gray_agreement_normal = 0x7f08032a;
        public static final int main_tab_aihuihua_selector = 0x7f080420;
        public static final int main_tab_head_selector = 0x7f080421;
        public static final int main_tab_mine_selector = 0x7f080422;
        public static final int main_tab_souye_selector = 0x7f080423;
        public static final int main_tab_text_end_selector_color = 0x7f080424;
        public static final int main_tab_text_selector_color = 0x7f080425;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_container_view = 0x7f09007a;
        public static final int ad_layout = 0x7f09007b;
        public static final int aihuahua = 0x7f090082;
        public static final int animation_image = 0x7f09009e;
        public static final int app_bar_layout = 0x7f0900a4;
        public static final int banner = 0x7f0900c7;
        public static final int banner_layout = 0x7f0900ce;
        public static final int barrier = 0x7f0900d4;
        public static final int bg_view = 0x7f0900e2;
        public static final int bottom_black_view = 0x7f0900ef;
        public static final int bottom_view = 0x7f0900f9;
        public static final int bottom_viewpager = 0x7f0900fa;
        public static final int change_keys_image = 0x7f090141;
        public static final int change_keys_text = 0x7f090142;
        public static final int choise_style = 0x7f09014e;
        public static final int choise_style_selected = 0x7f09014f;
        public static final int close = 0x7f09015a;
        public static final int constraint_card = 0x7f090169;
        public static final int contact_service = 0x7f09017b;
        public static final int content = 0x7f09017e;
        public static final int coordinator = 0x7f090188;
        public static final int course = 0x7f09019d;
        public static final int course_close = 0x7f09019e;
        public static final int cut_editor_play_view = 0x7f0901b9;
        public static final int del_my_work = 0x7f0901ce;
        public static final int dianshu = 0x7f0901e3;
        public static final int equity_code_center = 0x7f090221;
        public static final int exit_edit_mode = 0x7f09022a;
        public static final int fragment_container = 0x7f090254;
        public static final int framelayout = 0x7f090261;
        public static final int group_login_layout = 0x7f090273;
        public static final int group_progress = 0x7f090274;
        public static final int group_scrolltag_about = 0x7f090278;
        public static final int guide_image = 0x7f09028a;
        public static final int guide_percent = 0x7f090291;
        public static final int haofu_list_view = 0x7f090299;
        public static final int hot_text = 0x7f0902ad;
        public static final int huafu_select = 0x7f0902af;
        public static final int icon = 0x7f0902b2;
        public static final int image = 0x7f0902b8;
        public static final int imageView = 0x7f0902bd;
        public static final int imageView_select = 0x7f0902bf;
        public static final int image_add = 0x7f0902c4;
        public static final int image_add_recommend = 0x7f0902c5;
        public static final int image_bottom_logo = 0x7f0902c8;
        public static final int image_dy_hot = 0x7f0902d7;
        public static final int image_gou = 0x7f0902db;
        public static final int image_head = 0x7f0902dd;
        public static final int image_head_brul = 0x7f0902df;
        public static final int image_home_add = 0x7f0902e0;
        public static final int image_make_soon = 0x7f0902e3;
        public static final int image_more_tips = 0x7f0902e5;
        public static final int image_pro_1 = 0x7f0902ea;
        public static final int image_pro_2 = 0x7f0902eb;
        public static final int image_pro_3 = 0x7f0902ec;
        public static final int image_pro_4 = 0x7f0902ed;
        public static final int image_pro_5 = 0x7f0902ee;
        public static final int image_title = 0x7f0902fe;
        public static final int img_des_logo = 0x7f09030c;
        public static final int img_right_logo = 0x7f090311;
        public static final int img_star = 0x7f090315;
        public static final int img_vip_logo = 0x7f090317;
        public static final int indicator = 0x7f09031e;
        public static final int indicator_view = 0x7f090320;
        public static final int item_checkbox = 0x7f09032b;
        public static final int item_lyaout = 0x7f09032c;
        public static final int layer_addbutton_layout = 0x7f0905ae;
        public static final int layer_course = 0x7f0905b2;
        public static final int layer_tips = 0x7f0905bd;
        public static final int login_subtitle = 0x7f090603;
        public static final int login_title = 0x7f090604;
        public static final int lottie_loading = 0x7f090608;
        public static final int magic_indicator = 0x7f090609;
        public static final int main_page = 0x7f09060d;
        public static final int making_group = 0x7f09060f;
        public static final int making_statelayout = 0x7f090610;
        public static final int making_text = 0x7f090611;
        public static final int mask_view = 0x7f090615;
        public static final int menu_layout = 0x7f090634;
        public static final int mine_image = 0x7f090654;
        public static final int mine_member_center_image = 0x7f090655;
        public static final int mine_member_center_title = 0x7f090656;
        public static final int mine_member_end_time = 0x7f090657;
        public static final int mine_page = 0x7f090658;
        public static final int mobile_input = 0x7f09065b;
        public static final int mobile_login = 0x7f09065c;
        public static final int mobile_login_layout = 0x7f09065d;
        public static final int more_nice_keys = 0x7f09066e;
        public static final int mutilt_txt = 0x7f09069b;
        public static final int my_work_edit_group = 0x7f0906a2;
        public static final int my_work_title = 0x7f0906a3;
        public static final int next_step = 0x7f0906bf;
        public static final int partner_recruitment = 0x7f0906f3;
        public static final int qipao = 0x7f09077c;
        public static final int recyclerMagic = 0x7f090794;
        public static final int recyclerSchool = 0x7f090795;
        public static final int recyclerView = 0x7f090796;
        public static final int recyclerView_container = 0x7f09079b;
        public static final int recyclerView_hori_tab = 0x7f09079d;
        public static final int recycler_tab = 0x7f0907a3;
        public static final int recycler_tab_small = 0x7f0907a4;
        public static final int rich_text_view = 0x7f0907bd;
        public static final int scrollView = 0x7f0907ef;
        public static final int scrollView_tag = 0x7f0907f0;
        public static final int seek_bar = 0x7f090800;
        public static final int send_sms_code = 0x7f090817;
        public static final int shadow_statrt = 0x7f09081c;
        public static final int shadowlayout_Container = 0x7f09081d;
        public static final int shadowlayout_explain = 0x7f09081e;
        public static final int skip_guide = 0x7f09083b;
        public static final int sliding_school = 0x7f09083f;
        public static final int sliding_tab_layout = 0x7f090840;
        public static final int smart_refresh = 0x7f090841;
        public static final int smart_refresh_layout = 0x7f090842;
        public static final int smart_refresh_magic = 0x7f090843;
        public static final int smart_refresh_school = 0x7f090844;
        public static final int sms_code_input = 0x7f090846;
        public static final int start_create = 0x7f090867;
        public static final int start_make = 0x7f09086a;
        public static final int start_member_center = 0x7f09086b;
        public static final int style_recyclerview = 0x7f090889;
        public static final int subscribe_manager = 0x7f09088d;
        public static final int tab_bg = 0x7f090898;
        public static final int tagflowLayout = 0x7f0908ad;
        public static final int tagflowLayout_recommend = 0x7f0908ae;
        public static final int tagflowLayout_recommend_scroll = 0x7f0908af;
        public static final int time = 0x7f0908e1;
        public static final int title = 0x7f0908f2;
        public static final int title_bar = 0x7f0908f6;
        public static final int title_layout = 0x7f0908fa;
        public static final int top_black_view = 0x7f090907;
        public static final int top_view = 0x7f09090e;
        public static final int top_view_slidbg = 0x7f09090f;
        public static final int tourist_login = 0x7f090912;
        public static final int touxiang = 0x7f090913;
        public static final int txt_black_cover = 0x7f090ab4;
        public static final int txt_category = 0x7f090abc;
        public static final int txt_des = 0x7f090ac6;
        public static final int txt_des_more = 0x7f090ac7;
        public static final int txt_from = 0x7f090acb;
        public static final int txt_go_make = 0x7f090ace;
        public static final int txt_huam_des = 0x7f090ad0;
        public static final int txt_ip = 0x7f090ad5;
        public static final int txt_line = 0x7f090ad8;
        public static final int txt_loading_wait = 0x7f090ad9;
        public static final int txt_main_add = 0x7f090adc;
        public static final int txt_max = 0x7f090adf;
        public static final int txt_min = 0x7f090ae0;
        public static final int txt_more_person = 0x7f090ae3;
        public static final int txt_more_tips = 0x7f090ae5;
        public static final int txt_name = 0x7f090ae6;
        public static final int txt_person_hot = 0x7f090aea;
        public static final int txt_recommend_title = 0x7f090aec;
        public static final int txt_save = 0x7f090aee;
        public static final int txt_share = 0x7f090af5;
        public static final int txt_skip = 0x7f090af6;
        public static final int txt_skip_mAd = 0x7f090af7;
        public static final int txt_sub = 0x7f090afc;
        public static final int txt_tips_add = 0x7f090b00;
        public static final int txt_tips_clear = 0x7f090b01;
        public static final int txt_title = 0x7f090b02;
        public static final int txt_title_gallery = 0x7f090b07;
        public static final int user_agreement = 0x7f090b28;
        public static final int user_agreement_content = 0x7f090b29;
        public static final int user_avatar = 0x7f090b2a;
        public static final int user_equity_code = 0x7f090b2b;
        public static final int user_name = 0x7f090b2f;
        public static final int user_vip_nameplate = 0x7f090b38;
        public static final int video = 0x7f090b42;
        public static final int video_layout = 0x7f090b4b;
        public static final int video_player = 0x7f090b51;
        public static final int viewPager = 0x7f090b5a;
        public static final int view_bottom = 0x7f090b5f;
        public static final int view_line = 0x7f090b64;
        public static final int view_line_bottom = 0x7f090b65;
        public static final int view_pager2 = 0x7f090b69;
        public static final int view_place = 0x7f090b6a;
        public static final int view_select = 0x7f090b6b;
        public static final int viewpager_school = 0x7f090b7c;
        public static final int vip_image = 0x7f090b7e;
        public static final int waiting_progress = 0x7f090b8c;
        public static final int web_view = 0x7f090b90;
        public static final int work_image = 0x7f090b99;
        public static final int work_sub_title = 0x7f090b9a;
        public static final int work_title = 0x7f090b9b;

        private id() {}
    }

    public static final class layout {
        public static final int activity_agreement = 0x7f0c002f;
        public static final int activity_bind_mobile = 0x7f0c0039;
        public static final int activity_guide = 0x7f0c0041;
        public static final int activity_guide_page = 0x7f0c0042;
        public static final int activity_login = 0x7f0c0047;
        public static final int activity_main = 0x7f0c0048;
        public static final int activity_mine = 0x7f0c004c;
        public static final int activity_result_preview = 0x7f0c0056;
        public static final int activity_rich_text = 0x7f0c0057;
        public static final int activity_splash = 0x7f0c005c;
        public static final int activity_subscribe_manager = 0x7f0c005d;
        public static final int fragment_aidm_new = 0x7f0c01ce;
        public static final int fragment_aipait_father = 0x7f0c01cf;
        public static final int fragment_gallery = 0x7f0c01d5;
        public static final int fragment_guide_page_picture = 0x7f0c01d6;
        public static final int fragment_guide_page_video = 0x7f0c01d7;
        public static final int fragment_home = 0x7f0c01d8;
        public static final int fragment_home_father = 0x7f0c01d9;
        public static final int fragment_home_list = 0x7f0c01da;
        public static final int fragment_mine = 0x7f0c01e3;
        public static final int fragment_mine_list = 0x7f0c01e4;
        public static final int fragment_quadratic = 0x7f0c01e8;
        public static final int fragment_quadratic_list = 0x7f0c01e9;
        public static final int fragment_school = 0x7f0c01eb;
        public static final int fragment_school_list = 0x7f0c01ec;
        public static final int guide_adapter_item = 0x7f0c01f4;
        public static final int header_recycleview_item = 0x7f0c01f6;
        public static final int home_listview_item = 0x7f0c01f7;
        public static final int home_page_recyclerview_header = 0x7f0c01f8;
        public static final int home_page_viewpager_item = 0x7f0c01f9;
        public static final int hot_splash_activity = 0x7f0c01fa;
        public static final int item_aidm_layout = 0x7f0c0201;
        public static final int item_cueword_category = 0x7f0c0216;
        public static final int item_cueword_tips = 0x7f0c0218;
        public static final int item_guide_indicator = 0x7f0c021a;
        public static final int item_home_hori_tab = 0x7f0c021c;
        public static final int item_home_small_tab = 0x7f0c021d;
        public static final int item_home_tab = 0x7f0c021e;
        public static final int item_mine_header_image = 0x7f0c022a;
        public static final int item_my_work = 0x7f0c022f;
        public static final int item_preview_template = 0x7f0c0234;
        public static final int item_quadratic_list = 0x7f0c0235;
        public static final int item_school_use = 0x7f0c0238;
        public static final int item_start_create = 0x7f0c023b;
        public static final int quadratic_page_banner = 0x7f0c035c;
        public static final int school_viewpager_item = 0x7f0c035d;

        private layout() {}
    }

    public static final class mipmap {
        public static final int aidm_tag_bg = 0x7f0e0004;
        public static final int banner_bottom_shadow = 0x7f0e004b;
        public static final int gallery_add = 0x7f0e0082;
        public static final int gallery_card = 0x7f0e0085;
        public static final int ic_guide_page_bg = 0x7f0e00c6;
        public static final int ic_guide_page_next = 0x7f0e00c7;
        public static final int ic_login_bg = 0x7f0e00d4;
        public static final int ic_mine_bg = 0x7f0e00d6;
        public static final int ic_mine_contact_service = 0x7f0e00d7;
        public static final int ic_mine_equity_code_center = 0x7f0e00d9;
        public static final int ic_mine_member_bg = 0x7f0e00da;
        public static final int ic_mine_member_title = 0x7f0e00dc;
        public static final int ic_mine_open_member_title = 0x7f0e00dd;
        public static final int ic_mine_partner_center = 0x7f0e00de;
        public static final int ic_mine_partner_recruitment = 0x7f0e00df;
        public static final int ic_mine_set_up = 0x7f0e00e0;
        public static final int ic_mine_start_create = 0x7f0e00e1;
        public static final int ic_mine_tab_divier = 0x7f0e00e2;
        public static final int ic_mine_title_set_up = 0x7f0e00e3;
        public static final int ic_mine_trial_refund = 0x7f0e00e4;
        public static final int ic_qipao = 0x7f0e00f7;
        public static final int ic_slide_image = 0x7f0e0107;
        public static final int main_ic_aihuihua = 0x7f0e01ac;
        public static final int main_ic_aihuihua_unselected = 0x7f0e01ad;
        public static final int main_ic_aimake = 0x7f0e01ae;
        public static final int main_ic_bg = 0x7f0e01af;
        public static final int main_ic_douyinbaokuan = 0x7f0e01b0;
        public static final int main_ic_head_selected = 0x7f0e01b1;
        public static final int main_ic_head_unselected = 0x7f0e01b2;
        public static final int main_ic_shouye = 0x7f0e01b4;
        public static final int main_ic_shouye_unselected = 0x7f0e01b5;
        public static final int main_tab_ic_mine = 0x7f0e01b8;
        public static final int main_tab_ic_vip = 0x7f0e01b9;
        public static final int mainpage_ic_vip_float_bg = 0x7f0e01c3;
        public static final int mian_righttop_btn = 0x7f0e01ee;
        public static final int mine_ic_item_icon = 0x7f0e01ef;
        public static final int preview_share = 0x7f0e020b;
        public static final int quadratic_ic_hot = 0x7f0e020f;
        public static final int quadratic_ic_new = 0x7f0e0213;
        public static final int splash_guide_bg1 = 0x7f0e0220;
        public static final int splash_guide_bg2 = 0x7f0e0221;
        public static final int splash_guide_bg3 = 0x7f0e0222;
        public static final int splash_guide_bg4 = 0x7f0e0223;
        public static final int splash_guide_nextstep = 0x7f0e0224;

        private mipmap() {}
    }

    public static final class raw {
        public static final int login_loading = 0x7f100003;
        public static final int mainpage_quickmake = 0x7f100005;
        public static final int mainpage_scrollleft = 0x7f100006;
        public static final int mainpage_scrollup = 0x7f100007;

        private raw() {}
    }

    public static final class string {
        public static final int ai_paint = 0x7f110054;
        public static final int community = 0x7f1101c3;
        public static final int headimage_change = 0x7f110207;
        public static final int hot_article = 0x7f110209;
        public static final int main_page = 0x7f110250;
        public static final int mine = 0x7f110274;
        public static final int paint_gallery = 0x7f1102b7;

        private string() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f140008;

        private xml() {}
    }
}
