package es.valrozo.cachimbaapp;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int push_left_in=0x7f040002;
        public static final int push_left_out=0x7f040003;
        public static final int push_right_in=0x7f040004;
        public static final int push_right_out=0x7f040005;
        public static final int rotation=0x7f040006;
    }
    public static final class array {
        public static final int Trucos=0x7f080000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int imgs_horizontal_margin=0x7f060002;
        public static final int imgs_vertical_margin=0x7f060003;
        public static final int txt_horizontal_margin=0x7f060005;
        public static final int txt_vertical_margin=0x7f060004;
    }
    public static final class drawable {
        public static final int bot1=0x7f020000;
        public static final int bot2=0x7f020001;
        public static final int bot3=0x7f020002;
        public static final int cachimbaapp_icon=0x7f020003;
        public static final int fondo=0x7f020004;
        public static final int montarpaso1=0x7f020005;
        public static final int montarpaso2=0x7f020006;
        public static final int montarpaso3=0x7f020007;
        public static final int montarpaso4=0x7f020008;
        public static final int montarpaso5=0x7f020009;
        public static final int nube=0x7f02000a;
        public static final int preloader=0x7f02000b;
        public static final int prepararpaso1=0x7f02000c;
        public static final int prepararpaso2=0x7f02000d;
        public static final int prepararpaso3=0x7f02000e;
        public static final int prepararpaso4=0x7f02000f;
    }
    public static final class id {
        public static final int ContenedorTrucos=0x7f0b0000;
        public static final int LayoutTrucos=0x7f0b000c;
        public static final int Publi=0x7f0b0005;
        public static final int action_settings=0x7f0b000d;
        public static final int boton_montar=0x7f0b0002;
        public static final int boton_preparar=0x7f0b0003;
        public static final int boton_trucos=0x7f0b0004;
        public static final int content=0x7f0b0007;
        public static final int handle=0x7f0b0008;
        public static final int imageView1=0x7f0b0001;
        public static final int progressBar1=0x7f0b000a;
        public static final int scrollView1=0x7f0b000b;
        public static final int textView1=0x7f0b0009;
        public static final int slidingDrawer1=0x7f0b0006;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int montar=0x7f030001;
        public static final int preloader=0x7f030002;
        public static final int preparar=0x7f030003;
        public static final int trucos2=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int cachimba=0x7f050000;
    }
    public static final class string {
        public static final int DescrImagenPreloader=0x7f07000e;
        public static final int TextoMontar1=0x7f070005;
        public static final int TextoMontar2=0x7f070006;
        public static final int TextoMontar3=0x7f070007;
        public static final int TextoMontar4=0x7f070008;
        public static final int TextoMontar5=0x7f070009;
        public static final int TextoPreparar1=0x7f07000a;
        public static final int TextoPreparar2=0x7f07000b;
        public static final int TextoPreparar3=0x7f07000c;
        public static final int TextoPreparar4=0x7f07000d;
        public static final int TxtBtnMontarCachimba=0x7f070003;
        public static final int TxtBtnPrepararCachimba=0x7f070002;
        public static final int TxtBtnTrucosConsejos=0x7f070004;
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int LayoutTrucos=0x7f090003;
        public static final int TextoTrucos=0x7f090002;
    }
}
