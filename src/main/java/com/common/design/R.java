package com.common.design;

public final class R {
    public static final class anim {
        
        public static final int material_dialog_in_anim = 0x7f010010;
        
        public static final int material_dialog_out_anim = 0x7f010011;
    }
    public static final class attr {
        
        public static final int color_checked = 0x7f04005f;
        
        public static final int color_tick = 0x7f040060;
        
        public static final int color_unchecked = 0x7f040061;
        
        public static final int color_unchecked_stroke = 0x7f040062;
        
        public static final int draw_circle = 0x7f04007f;
        
        public static final int duration = 0x7f040084;
        
        public static final int enable = 0x7f040089;
        
        public static final int stroke_width = 0x7f040148;
    }
    public static final class color {
        
        public static final int black_de = 0x7f060020;
        
        public static final int card_shadow = 0x7f06002c;
        
        public static final int colorPrimary = 0x7f060032;
    }
    public static final class dimen {
        
        public static final int action_button_height = 0x7f07004a;
        
        public static final int action_button_min_width = 0x7f07004b;
        
        public static final int action_button_padding_horizontal = 0x7f07004c;
        
        public static final int action_button_text_size = 0x7f07004d;
        
        public static final int content_title_paddingLeft = 0x7f070054;
    }
    public static final class drawable {
        
        public static final int bg_button_normal = 0x7f08005b;
        
        public static final int bg_button_pressed = 0x7f08005c;
        
        public static final int button = 0x7f08005e;
        
        public static final int material_card = 0x7f08006c;
    }
    public static final class id {
        
        public static final int btn_negative = 0x7f09001e;
        
        public static final int btn_neutral = 0x7f09001f;
        
        public static final int btn_positive = 0x7f090020;
        
        public static final int ll_bottom_layout = 0x7f09005d;
        
        public static final int ll_content_layout = 0x7f09005e;
        
        public static final int ll_material_layout = 0x7f09005f;
        
        public static final int multi_choice_item_checkBox = 0x7f090068;
        
        public static final int multi_choice_item_title = 0x7f090069;
        
        public static final int single_choice_item_checkBox = 0x7f0900bd;
        
        public static final int single_choice_item_title = 0x7f0900be;
        
        public static final int text = 0x7f0900d0;
        
        public static final int tv_message = 0x7f0900e5;
        
        public static final int tv_title = 0x7f0900e6;
    }
    public static final class layout {
        
        public static final int material_dialog_layout = 0x7f0b0036;
        
        public static final int material_dialog_list_item_layout = 0x7f0b0037;
        
        public static final int material_dialog_listview_layout = 0x7f0b0038;
        
        public static final int material_dialog_multi_choice_item_layout = 0x7f0b0039;
        
        public static final int material_dialog_single_choice_item_layout = 0x7f0b003a;
    }
    public static final class string {
        
        public static final int app_name = 0x7f0f001f;
        
        public static final int cancel = 0x7f0f0023;
        
        public static final int confirm = 0x7f0f0025;
    }
    public static final class style {
        
        public static final int ActionButton = 0x7f100000;
        
        public static final int MaterialDialogAnimation = 0x7f1000a7;
        
        public static final int MaterialDialogStyle = 0x7f1000a8;
    }
    public static final class styleable {
        
        public static final int[] SmoothCheckBox = { 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f04007f, 0x7f040084, 0x7f040089, 0x7f040148 };
        
        public static final int SmoothCheckBox_color_checked = 0;
        
        public static final int SmoothCheckBox_color_tick = 1;
        
        public static final int SmoothCheckBox_color_unchecked = 2;
        
        public static final int SmoothCheckBox_color_unchecked_stroke = 3;
        
        public static final int SmoothCheckBox_draw_circle = 4;
        
        public static final int SmoothCheckBox_duration = 5;
        
        public static final int SmoothCheckBox_enable = 6;
        
        public static final int SmoothCheckBox_stroke_width = 7;
    }
}
