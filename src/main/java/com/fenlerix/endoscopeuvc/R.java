package com.fenlerix.endoscopeuvc;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int border_color = 2130903170;
        public static final int border_width = 2130903171;
        public static final int corner_radius = 2130903348;
        public static final int leftBottom_corner_radius = 2130903657;
        public static final int leftTop_corner_radius = 2130903658;
        public static final int rightBottom_corner_radius = 2130904287;
        public static final int rightTop_corner_radius = 2130904288;
        public static final int type = 2130904579;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034664;
        public static final int color_333333 = 2131034687;
        public static final int color_3965F8 = 2131034688;
        public static final int color_88FFFFFF = 2131034689;
        public static final int color_FB2D1E = 2131034690;
        public static final int color_FF665B = 2131034691;
        public static final int color_fdfdfd = 2131034692;
        public static final int color_transparent = 2131034693;
        public static final int purple_200 = 2131034854;
        public static final int purple_500 = 2131034855;
        public static final int purple_700 = 2131034856;
        public static final int teal_200 = 2131034919;
        public static final int teal_700 = 2131034920;
        public static final int white = 2131034928;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_image_shape = 2131165271;
        public static final int bg_pdf_shape = 2131165272;
        public static final int bg_shape = 2131165273;
        public static final int bg_shape_check = 2131165274;
        public static final int capture_nomal_shape = 2131165290;
        public static final int checkbox_nomal = 2131165291;
        public static final int checkbox_press = 2131165292;
        public static final int checkbox_style = 2131165293;
        public static final int edittext_bg = 2131165342;
        public static final int et_bg_shape = 2131165343;
        public static final int et_focused = 2131165344;
        public static final int et_normal = 2131165345;
        public static final int ic_launcher_background = 2131165384;
        public static final int ic_seekbbar_thumb = 2131165390;
        public static final int radio_button = 2131165459;
        public static final int radio_button_selector = 2131165460;
        public static final int recording_nomal_shape = 2131165461;
        public static final int recording_press_shape = 2131165462;
        public static final int seekbar = 2131165464;
        public static final int shape_add_pic_bg = 2131165465;
        public static final int textview_bg_shape = 2131165468;

        private drawable() {
        }
    }

    public static final class id {
        public static final int PDFContentView_ll = 2131230734;
        public static final int camera_view = 2131230841;
        public static final int checkbox = 2131230852;
        public static final int circle = 2131230861;
        public static final int collection_view = 2131230869;
        public static final int collection_view2 = 2131230870;
        public static final int content_layout = 2131230888;
        public static final int et_construction_effect = 2131230947;
        public static final int et_illustrate = 2131230948;
        public static final int et_model = 2131230949;
        public static final int et_name = 2131230950;
        public static final int et_number = 2131230951;
        public static final int et_store = 2131230952;
        public static final int et_traveled = 2131230953;
        public static final int filter_image = 2131230986;
        public static final int ibtn_capture = 2131231038;
        public static final int ibtn_recording = 2131231039;
        public static final int imageView = 2131231046;
        public static final int imageView1 = 2131231047;
        public static final int imageView12 = 2131231048;
        public static final int imageView2 = 2131231049;
        public static final int imageView22 = 2131231050;
        public static final int imageView3 = 2131231051;
        public static final int imageView32 = 2131231052;
        public static final int iv_back = 2131231066;
        public static final int iv_brightness = 2131231068;
        public static final int iv_connect = 2131231069;
        public static final int iv_contrast_ratio = 2131231070;
        public static final int iv_delete = 2131231071;
        public static final int iv_pic = 2131231073;
        public static final int iv_play = 2131231074;
        public static final int iv_resolution_ratio = 2131231077;
        public static final int iv_saturation = 2131231078;
        public static final int iv_set = 2131231079;
        public static final int iv_thum = 2131231081;
        public static final int linear_connect_tips = 2131231096;
        public static final int linear_seek = 2131231097;
        public static final int listview_dialog = 2131231100;
        public static final int oval = 2131231187;
        public static final int pdfView = 2131231198;
        public static final int player = 2131231202;
        public static final int radioButton1 = 2131231235;
        public static final int radioButton11 = 2131231236;
        public static final int radioButton2 = 2131231237;
        public static final int radioButton21 = 2131231238;
        public static final int radioButton3 = 2131231239;
        public static final int radioButton31 = 2131231240;
        public static final int radioGroup = 2131231241;
        public static final int recycler_view = 2131231244;
        public static final int relative_alb = 2131231245;
        public static final int relative_album = 2131231246;
        public static final int relative_company_profile = 2131231247;
        public static final int relative_problem = 2131231248;
        public static final int relative_reports = 2131231249;
        public static final int relative_reports_list = 2131231250;
        public static final int relative_set = 2131231251;
        public static final int relative_software_info = 2131231252;
        public static final int round = 2131231258;
        public static final int rv_images = 2131231262;
        public static final int seekbar = 2131231291;
        public static final int shape = 2131231298;
        public static final int tab_layout = 2131231351;
        public static final int textView1 = 2131231376;
        public static final int textView111 = 2131231377;
        public static final int textView2 = 2131231378;
        public static final int textView222 = 2131231379;
        public static final int textView3 = 2131231380;
        public static final int textView4 = 2131231381;
        public static final int topBar = 2131231404;
        public static final int tv_construction_effect = 2131231416;
        public static final int tv_content = 2131231417;
        public static final int tv_kil = 2131231418;
        public static final int tv_muc = 2131231419;
        public static final int tv_name = 2131231420;
        public static final int tv_name1 = 2131231421;
        public static final int tv_name2 = 2131231422;
        public static final int tv_name21 = 2131231423;
        public static final int tv_name22 = 2131231424;
        public static final int tv_name23 = 2131231425;
        public static final int tv_name3 = 2131231426;
        public static final int tv_no_data = 2131231427;
        public static final int tv_pdf_illustrate = 2131231428;
        public static final int tv_pic_tip = 2131231430;
        public static final int tv_pic_tip2 = 2131231431;
        public static final int tv_report = 2131231432;
        public static final int tv_set_type = 2131231433;
        public static final int tv_shigong = 2131231434;
        public static final int tv_store2 = 2131231435;
        public static final int tv_time = 2131231437;
        public static final int tv_title = 2131231438;
        public static final int tv_traveled = 2131231439;
        public static final int tv_type = 2131231440;
        public static final int vp_list = 2131231465;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427357;
        public static final int activity_album = 2131427358;
        public static final int activity_choose_album = 2131427359;
        public static final int activity_company_profile = 2131427360;
        public static final int activity_main = 2131427361;
        public static final int activity_pdflist = 2131427362;
        public static final int activity_pdfpre = 2131427363;
        public static final int activity_problem = 2131427364;
        public static final int activity_reports = 2131427365;
        public static final int activity_set = 2131427366;
        public static final int activity_vedio = 2131427367;
        public static final int fragment_album_pic = 2131427402;
        public static final int fragment_vedio_list = 2131427403;
        public static final int item_album_layout = 2131427404;
        public static final int item_choose_album_layout = 2131427405;
        public static final int item_image = 2131427406;
        public static final int item_pdf_layout = 2131427407;
        public static final int item_select_image_can_delete = 2131427409;
        public static final int layout_dialog_list = 2131427410;
        public static final int layout_pdf = 2131427411;
        public static final int layout_picture_colletion = 2131427412;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int arrow = 2131492864;
        public static final int arrow_right = 2131492865;
        public static final int back_black_icon = 2131492866;
        public static final int back_icon = 2131492867;
        public static final int brightness_icon = 2131492868;
        public static final int checkbox_nomal = 2131492879;
        public static final int checkbox_nomal1 = 2131492880;
        public static final int checkbox_press = 2131492881;
        public static final int checkbox_press1 = 2131492882;
        public static final int contrast_ratio_icon = 2131492883;
        public static final int delete_icon = 2131492884;
        public static final int ic_empty_photo = 2131492888;
        public static final int ic_launcher = 2131492897;
        public static final int ic_launcher_round = 2131492898;
        public static final int launch_icon = 2131492900;
        public static final int logo_icon = 2131492901;
        public static final int mus = 2131492902;
        public static final int pdf_bottom_icon = 2131492903;
        public static final int pdf_top_icon = 2131492904;
        public static final int play_icon = 2131492905;
        public static final int resolution_ratio_icon = 2131492906;
        public static final int saturation_icon = 2131492907;
        public static final int set_icon = 2131492908;
        public static final int upload_camera_icon = 2131492909;
        public static final int upload_image_delete = 2131492910;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689499;
        public static final int contnet = 2131689514;
        public static final int hello_blank_fragment = 2131689565;
        public static final int problem_str = 2131689653;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_EndoscopeUVC = 2131755519;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RoundImageView_border_color = 0;
        public static final int RoundImageView_border_width = 1;
        public static final int RoundImageView_corner_radius = 2;
        public static final int RoundImageView_leftBottom_corner_radius = 3;
        public static final int RoundImageView_leftTop_corner_radius = 4;
        public static final int RoundImageView_rightBottom_corner_radius = 5;
        public static final int RoundImageView_rightTop_corner_radius = 6;
        public static final int RoundImageView_type = 7;
        public static final int[] RoundImageView = {2130903170, 2130903171, 2130903348, 2130903657, 2130903658,
                2130904287, 2130904288, 2130904579};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int filepat = 2131886083;

        private xml() {
        }
    }
}
