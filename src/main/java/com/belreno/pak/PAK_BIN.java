/*
 * Maps bin files of the data pack to byte indices: each BIN_ constant's value is the position of
 * its matching name in FILESNAME, so FILESNAME[BIN_HELP] is "help". Values 0 to 54 follow the
 * string-sorted order of the names, and 55 to 59 come after them outside that order.
 */
package com.belreno.pak;

/**
 * 数据包的bin文件索引
 *
 */
public final class PAK_BIN {
    /**
     * The values cover 0 to 59 with no gaps or repeats, one for each of the 60 entries in
     * FILESNAME. They are declared in order of constant name, not of value.
     */
    public final static byte BIN_B0 = 0;
    public final static byte BIN_B1 = 1;
    public final static byte BIN_B2 = 2;
    public final static byte BIN_B3 = 3;
    public final static byte BIN_B4 = 4;
    public final static byte BIN_B5 = 5;
    public final static byte BIN_E0 = 6;
    public final static byte BIN_E1 = 7;
    /**
     * Names sort as strings, so e10 to e15 (8 to 13) come before e2 (14). A numeric suffix does
     * not give the index.
     */
    public final static byte BIN_E10 = 8;
    public final static byte BIN_E11 = 9;
    public final static byte BIN_E12 = 10;
    public final static byte BIN_E13 = 11;
    public final static byte BIN_E14 = 12;
    public final static byte BIN_E15 = 13;
    public final static byte BIN_E2 = 14;
    public final static byte BIN_E3 = 15;
    public final static byte BIN_E4 = 16;
    public final static byte BIN_E5 = 17;
    public final static byte BIN_E6 = 18;
    public final static byte BIN_E7 = 19;
    public final static byte BIN_E8 = 20;
    public final static byte BIN_E9 = 21;
    public final static byte BIN_EFF = 22;
    public final static byte BIN_EFF4 = 23;
    public final static byte BIN_EFF7 = 24;
    public final static byte BIN_FIRE2 = 25;
    public final static byte BIN_FIRE3 = 26;
    public final static byte BIN_FIRE4 = 27;
    public final static byte BIN_GOODS = 28;
    public final static byte BIN_HELP = 29;
    /**
     * JINBI, XIANJIN and LOADING (55, 56, 57) sit after "zhenfa" at the end of FILESNAME, so their
     * place in this list does not show their index.
     */
    public final static byte BIN_JINBI = 55;
    public final static byte BIN_LAOJIA = 30;
    public final static byte BIN_LOADING = 57;
    public final static byte BIN_MUBAN = 31;
    public final static byte BIN_PROMPT = 32;
    public final static byte BIN_PROP = 33;
    public final static byte BIN_R0 = 34;
    public final static byte BIN_R0_TEST = 35;
    public final static byte BIN_R1 = 36;
    public final static byte BIN_R10 = 37;
    public final static byte BIN_R11 = 38;
    public final static byte BIN_R2 = 39;
    public final static byte BIN_R3 = 40;
    public final static byte BIN_R4 = 41;
    public final static byte BIN_R5 = 42;
    public final static byte BIN_R6 = 43;
    public final static byte BIN_R7 = 44;
    public final static byte BIN_R8 = 45;
    public final static byte BIN_R9 = 46;
    public final static byte BIN_SKILL1 = 47;
    public final static byte BIN_SKILL2 = 48;
    public final static byte BIN_SKILL3 = 49;
    public final static byte BIN_SKILL4 = 50;
    public final static byte BIN_SKILL5 = 51;
    public final static byte BIN_SKILL6 = 52;
    /**
     * TX is 59 and TX2 is 58, the reverse of their name order. The array ends with "TX2" and then
     * "TX", in upper case.
     */
    public final static byte BIN_TX = 59;
    public final static byte BIN_TX2 = 58;
    public final static byte BIN_UP = 53;
    public final static byte BIN_XIANJIN = 56;
    public final static byte BIN_ZHENFA = 54;

    /**
     * Appending keeps every existing index valid. Inserting a name mid-array shifts all later
     * entries away from their constants.
     */
    public static final String[] FILESNAME = {"b0", "b1", "b2", "b3", "b4", "b5", "e0", "e1",
            "e10", "e11", "e12", "e13", "e14", "e15", "e2", "e3", "e4", "e5", "e6", "e7", "e8",
            "e9", "eff", "eff4", "eff7", "fire2", "fire3", "fire4", "goods", "help", "laojia",
            "muban", "prompt", "prop", "r0", "r0_test", "r1", "r10", "r11", "r2", "r3", "r4", "r5",
            "r6", "r7", "r8", "r9", "skill1", "skill2", "skill3", "skill4", "skill5", "skill6",
            "up", "zhenfa", "jinbi", "xianjin", "loading", "TX2", "TX"};

}
