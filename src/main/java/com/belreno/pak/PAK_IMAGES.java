/*
 * Indexes the images of the data pack: each IMG_ constant's value is the position of its file name
 * in FILESNAME, so FILESNAME[IMG_LOADING] is "loading". Values run from 0 to 198 without gaps, one
 * for each of the 199 array entries. Both the constants and the names follow string-sorted
 * file-name order, so an index cannot be worked out from a name's numeric suffix. The values go up
 * to 198, past the byte maximum of 127, so they are shorts.
 */
package com.belreno.pak;

/**
 * 数据包的图片索引
 *
 */
public final class PAK_IMAGES {
    /**
     * Names that start with digits sort before letters, so "001", "002", "003" and "123" take
     * indices 0 to 3.
     */
    public final static short IMG_001 = 0;
    public final static short IMG_002 = 1;
    public final static short IMG_003 = 2;
    public final static short IMG_123 = 3;
    public final static short IMG_AN = 4;
    public final static short IMG_BAOSHI = 5;
    public final static short IMG_BEIBAO = 6;
    public final static short IMG_BEIBAO1 = 7;
    /**
     * BG1 to BG5 are 8 to 12 in a row. IMG_BG1 + k for k from 0 to 4 reaches each of them, as long
     * as no name sorts between them.
     */
    public final static short IMG_BG1 = 8;
    public final static short IMG_BG2 = 9;
    public final static short IMG_BG3 = 10;
    public final static short IMG_BG4 = 11;
    public final static short IMG_BG5 = 12;
    public final static short IMG_CJ1 = 13;
    public final static short IMG_CJ2 = 14;
    public final static short IMG_CJ3 = 15;
    public final static short IMG_CJ4 = 16;
    public final static short IMG_CJ5 = 17;
    public final static short IMG_DAOJU = 18;
    public final static short IMG_DAOJUTX = 19;
    /**
     * FONT1 to FONT5 are 20 to 24. Single-digit suffixes with no two-digit sibling stay
     * consecutive.
     */
    public final static short IMG_FONT1 = 20;
    public final static short IMG_FONT2 = 21;
    public final static short IMG_FONT3 = 22;
    public final static short IMG_FONT4 = 23;
    public final static short IMG_FONT5 = 24;
    public final static short IMG_GMCG = 25;
    public final static short IMG_GOUMAI0 = 26;
    public final static short IMG_GOUMAI1 = 27;
    public final static short IMG_GOUMAI2 = 28;
    public final static short IMG_GOUMAI3 = 29;
    /**
     * HP0 to HP5 run from 30 to 35, so IMG_HP0 + n selects hp n for n from 0 to 5.
     */
    public final static short IMG_HP0 = 30;
    public final static short IMG_HP1 = 31;
    public final static short IMG_HP2 = 32;
    public final static short IMG_HP3 = 33;
    public final static short IMG_HP4 = 34;
    public final static short IMG_HP5 = 35;
    public final static short IMG_HUI0 = 36;
    public final static short IMG_HUI1 = 37;
    public final static short IMG_JUANZHOU = 38;
    public final static short IMG_KUANGZI = 39;
    public final static short IMG_LOADING = 40;
    public final static short IMG_LOGO0 = 41;
    public final static short IMG_LOGO1 = 42;
    public final static short IMG_MENU15 = 43;
    public final static short IMG_MENU17 = 44;
    public final static short IMG_MENU19 = 45;
    public final static short IMG_MENU22 = 46;
    public final static short IMG_MENU29 = 47;
    public final static short IMG_MENU6 = 48;
    public final static short IMG_MUBAN = 49;
    public final static short IMG_MUSIC = 50;
    public final static short IMG_NEXT1 = 51;
    public final static short IMG_NEXT2 = 52;
    /**
     * String order puts num10 to num15 (54 to 59) right after num1 (53), so num2 is 60. IMG_NUM1 +
     * 1 gives num10, not num2.
     */
    public final static short IMG_NUM1 = 53;
    public final static short IMG_NUM10 = 54;
    public final static short IMG_NUM11 = 55;
    public final static short IMG_NUM12 = 56;
    public final static short IMG_NUM13 = 57;
    public final static short IMG_NUM14 = 58;
    public final static short IMG_NUM15 = 59;
    public final static short IMG_NUM2 = 60;
    public final static short IMG_NUM3 = 61;
    public final static short IMG_NUM4 = 62;
    public final static short IMG_NUM5 = 63;
    public final static short IMG_NUM6 = 64;
    public final static short IMG_NUM7 = 65;
    public final static short IMG_NUM8 = 66;
    public final static short IMG_NUM9 = 67;
    /**
     * "number5" (68) follows "num9" (67) because '9' compares lower than 'b' at the fourth
     * character.
     */
    public final static short IMG_NUMBER5 = 68;
    /**
     * A name that is a prefix of another sorts first, so "o" (69) precedes o1 to o4 (70 to 73).
     */
    public final static short IMG_O = 69;
    public final static short IMG_O1 = 70;
    public final static short IMG_O2 = 71;
    public final static short IMG_O3 = 72;
    public final static short IMG_O4 = 73;
    public final static short IMG_OPEN1 = 74;
    public final static short IMG_OPEN2 = 75;
    public final static short IMG_OPEN3 = 76;
    public final static short IMG_OPEN4 = 77;
    public final static short IMG_PLAY0 = 78;
    public final static short IMG_PLAY1 = 79;
    public final static short IMG_QIAN = 80;
    public final static short IMG_QIAN0 = 81;
    public final static short IMG_QIAN1 = 82;
    public final static short IMG_QIAN2 = 83;
    public final static short IMG_QIANDAO0 = 84;
    /**
     * IMG_R0 is 85 in this image table, while the bin table's BIN_R0 is 34. The two index sets are
     * separate and not interchangeable.
     */
    public final static short IMG_R0 = 85;
    public final static short IMG_R1 = 86;
    public final static short IMG_R2 = 87;
    public final static short IMG_R3 = 88;
    public final static short IMG_R4 = 89;
    /**
     * s1 is 90, s10 to s19 are 91 to 100, and s2 is 101. The names jump from s21 (103) to s27
     * (104) and from s30 (108) to s60 (112).
     */
    public final static short IMG_S1 = 90;
    public final static short IMG_S10 = 91;
    public final static short IMG_S11 = 92;
    public final static short IMG_S12 = 93;
    public final static short IMG_S13 = 94;
    public final static short IMG_S14 = 95;
    public final static short IMG_S15 = 96;
    public final static short IMG_S16 = 97;
    public final static short IMG_S17 = 98;
    public final static short IMG_S18 = 99;
    public final static short IMG_S19 = 100;
    public final static short IMG_S2 = 101;
    public final static short IMG_S20 = 102;
    public final static short IMG_S21 = 103;
    public final static short IMG_S27 = 104;
    public final static short IMG_S28 = 105;
    public final static short IMG_S29 = 106;
    public final static short IMG_S3 = 107;
    public final static short IMG_S30 = 108;
    public final static short IMG_S4 = 109;
    public final static short IMG_S5 = 110;
    public final static short IMG_S6 = 111;
    /**
     * s60 to s69 take 112 to 121. s7 (122) sorts between s69 and s70 (123).
     */
    public final static short IMG_S60 = 112;
    public final static short IMG_S61 = 113;
    public final static short IMG_S62 = 114;
    public final static short IMG_S63 = 115;
    public final static short IMG_S64 = 116;
    public final static short IMG_S65 = 117;
    public final static short IMG_S66 = 118;
    public final static short IMG_S67 = 119;
    public final static short IMG_S68 = 120;
    public final static short IMG_S69 = 121;
    public final static short IMG_S7 = 122;
    public final static short IMG_S70 = 123;
    public final static short IMG_S71 = 124;
    public final static short IMG_S8 = 125;
    public final static short IMG_S9 = 126;
    public final static short IMG_SHANG = 127;
    public final static short IMG_SHENGZI = 128;
    public final static short IMG_SHENGZI1 = 129;
    public final static short IMG_SHENGZI2 = 130;
    public final static short IMG_SHENGZI3 = 131;
    /**
     * shop0 is 132, shop1 is 133, and shop10 to shop19 are 134 to 143. shop2 and shop3 follow at
     * 144 and 145, then shop30 to shop32 at 146 to 148.
     */
    public final static short IMG_SHOP0 = 132;
    public final static short IMG_SHOP1 = 133;
    public final static short IMG_SHOP10 = 134;
    public final static short IMG_SHOP11 = 135;
    public final static short IMG_SHOP12 = 136;
    public final static short IMG_SHOP13 = 137;
    public final static short IMG_SHOP14 = 138;
    public final static short IMG_SHOP15 = 139;
    public final static short IMG_SHOP16 = 140;
    public final static short IMG_SHOP17 = 141;
    public final static short IMG_SHOP18 = 142;
    public final static short IMG_SHOP19 = 143;
    public final static short IMG_SHOP2 = 144;
    public final static short IMG_SHOP3 = 145;
    public final static short IMG_SHOP30 = 146;
    public final static short IMG_SHOP31 = 147;
    public final static short IMG_SHOP32 = 148;
    public final static short IMG_SHOP4 = 149;
    public final static short IMG_SHOP5 = 150;
    public final static short IMG_SHOP6 = 151;
    public final static short IMG_SHOP7 = 152;
    public final static short IMG_SHOP8 = 153;
    public final static short IMG_SHOP9 = 154;
    /**
     * "shopwen" (155) follows "shop9" (154) because '9' compares lower than 'w'.
     */
    public final static short IMG_SHOPWEN = 155;
    public final static short IMG_SHOUZHI = 156;
    public final static short IMG_SHOUZHI1 = 157;
    public final static short IMG_TISHI0 = 158;
    public final static short IMG_TISHI1 = 159;
    public final static short IMG_TISHI2 = 160;
    /**
     * WENZI0 to WENZI8 run from 161 to 169, so IMG_WENZI0 + n selects wenzi n for n from 0 to 8.
     */
    public final static short IMG_WENZI0 = 161;
    public final static short IMG_WENZI1 = 162;
    public final static short IMG_WENZI2 = 163;
    public final static short IMG_WENZI3 = 164;
    public final static short IMG_WENZI4 = 165;
    public final static short IMG_WENZI5 = 166;
    public final static short IMG_WENZI6 = 167;
    public final static short IMG_WENZI7 = 168;
    public final static short IMG_WENZI8 = 169;
    public final static short IMG_WIN = 170;
    public final static short IMG_X = 171;
    public final static short IMG_XIANJIN = 172;
    /**
     * "xx06" (173) precedes "xx1" (174) because '0' compares lower than '1' at the third
     * character.
     */
    public final static short IMG_XX06 = 173;
    public final static short IMG_XX1 = 174;
    public final static short IMG_XX2 = 175;
    public final static short IMG_XX3 = 176;
    public final static short IMG_XX4 = 177;
    public final static short IMG_XX5 = 178;
    public final static short IMG_YANWU = 179;
    /**
     * YH0 to YH3 run from 180 to 183.
     */
    public final static short IMG_YH0 = 180;
    public final static short IMG_YH1 = 181;
    public final static short IMG_YH2 = 182;
    public final static short IMG_YH3 = 183;
    /**
     * z1 is 184, z10 to z15 are 185 to 190, and z2 to z9 are 191 to 198. IMG_Z9 + 1 equals 199,
     * the array length, which is past the last entry.
     */
    public final static short IMG_Z1 = 184;
    public final static short IMG_Z10 = 185;
    public final static short IMG_Z11 = 186;
    public final static short IMG_Z12 = 187;
    public final static short IMG_Z13 = 188;
    public final static short IMG_Z14 = 189;
    public final static short IMG_Z15 = 190;
    public final static short IMG_Z2 = 191;
    public final static short IMG_Z3 = 192;
    public final static short IMG_Z4 = 193;
    public final static short IMG_Z5 = 194;
    public final static short IMG_Z6 = 195;
    public final static short IMG_Z7 = 196;
    public final static short IMG_Z8 = 197;
    public final static short IMG_Z9 = 198;

    /**
     * Entry k must be the lower-case file name, without extension, for the constant whose value is
     * k. Inserting a name in sorted position shifts every later entry by one, so each constant
     * from that point on must be raised by one to match.
     */
    public static String[] FILESNAME = {"001", "002", "003", "123", "an", "baoshi", "beibao", "beibao1", "bg1", "bg2", "bg3",
            "bg4", "bg5", "cj1", "cj2", "cj3", "cj4", "cj5", "daoju", "daojutx", "font1", "font2", "font3", "font4", "font5", "gmcg", "goumai0", "goumai1", "goumai2",
            "goumai3", "hp0", "hp1", "hp2", "hp3", "hp4", "hp5", "hui0", "hui1", "juanzhou", "kuangzi", "loading", "logo0", "logo1",
            "menu15", "menu17", "menu19", "menu22", "menu29", "menu6", "muban", "music", "next1", "next2", "num1", "num10",
            "num11", "num12", "num13", "num14", "num15", "num2", "num3", "num4", "num5", "num6", "num7", "num8", "num9", "number5",
            "o", "o1", "o2", "o3", "o4", "open1", "open2", "open3", "open4", "play0", "play1", "qian", "qian0", "qian1", "qian2", "qiandao0", "r0",
            "r1", "r2", "r3", "r4", "s1", "s10", "s11", "s12", "s13", "s14", "s15", "s16", "s17", "s18", "s19", "s2", "s20",
            "s21", "s27", "s28", "s29", "s3", "s30", "s4", "s5", "s6", "s60", "s61", "s62", "s63", "s64", "s65", "s66",
            "s67", "s68", "s69", "s7", "s70", "s71", "s8", "s9", "shang", "shengzi", "shengzi1", "shengzi2", "shengzi3", "shop0",
            "shop1", "shop10", "shop11", "shop12", "shop13", "shop14", "shop15", "shop16", "shop17", "shop18", "shop19", "shop2", "shop3",
            "shop30", "shop31", "shop32", "shop4", "shop5", "shop6", "shop7", "shop8", "shop9", "shopwen", "shouzhi", "shouzhi1", "tishi0",
            "tishi1", "tishi2", "wenzi0", "wenzi1", "wenzi2", "wenzi3", "wenzi4", "wenzi5", "wenzi6", "wenzi7", "wenzi8", "win", "x", "xianjin",
            "xx06", "xx1", "xx2", "xx3", "xx4", "xx5", "yanwu", "yh0", "yh1", "yh2", "yh3", "z1", "z10", "z11",
            "z12", "z13", "z14", "z15", "z2", "z3", "z4", "z5", "z6", "z7", "z8", "z9"};

}
