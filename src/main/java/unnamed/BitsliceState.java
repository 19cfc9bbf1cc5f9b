/*
 * Declares package-private long fields in three numbered families named x, w and word, with no
 * methods or constructor, so every read and write is a direct field access from code in package
 * unnamed.
 */
package unnamed;

/**
 * The shared words of the six bitsliced rounds. Each bit position of a word is one lane.
 */
class BitsliceState {
    /**
     * Each field starts at 0 as a Java default; a long has 64 bit positions, so each word carries
     * 64 lanes.
     */
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9;
    long x10, x11, x12, x13, x14, x15, x16, x17, x18, x19;
    long x20, x21, x22, x23, x24, x25, x26, x27, x28, x29;
    long x30, x31, x32, x33, x34, x35, x36, x37, x38, x39;
    long x40, x41, x42, x43, x44, x45, x46, x47, x48, x49;
    long x50, x51, x52, x53, x54, x55, x56, x57, x58, x59;
    long x60, x61, x62, x63, x64, x65, x66, x67, x68, x69;
    long x70, x71, x72, x73, x74, x75, x76, x77, x78, x79;
    long x80, x81, x82, x83, x84, x85, x86, x87, x88, x89;
    long x90, x91, x92, x93, x94, x95, x96, x97, x98, x99;
    long x100, x101, x102, x103, x104, x105, x106, x107, x108, x109;
    long x110, x111, x112, x113, x114, x115, x116, x117, x118, x119;
    long x120, x121, x122, x123, x124, x125, x126, x127, x128, x129;
    long x130, x131, x132, x133, x134, x135, x136, x137, x138, x139;
    long x140, x141, x142, x143, x144, x145, x146, x147, x148, x149;
    long x150, x151, x152, x153, x154, x155, x156, x157, x158, x159;
    /**
     * The numbering skips x167; code naming it will not compile.
     */
    long x160, x161, x162, x163, x164, x165, x166, x168, x169, x170;
    /**
     * x174 and x178 are not declared either.
     */
    long x171, x172, x173, x175, x176, x177, x179, x180, x181, x182;
    long x183, x184, x185, x186, x187, x188, x189, x190, x191, x192;
    long x193, x194;
    /**
     * The w family runs without gaps from w0 to w187 (188 fields).
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9;
    long w10, w11, w12, w13, w14, w15, w16, w17, w18, w19;
    long w20, w21, w22, w23, w24, w25, w26, w27, w28, w29;
    long w30, w31, w32, w33, w34, w35, w36, w37, w38, w39;
    long w40, w41, w42, w43, w44, w45, w46, w47, w48, w49;
    long w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w60, w61, w62, w63, w64, w65, w66, w67, w68, w69;
    long w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
    long w80, w81, w82, w83, w84, w85, w86, w87, w88, w89;
    long w90, w91, w92, w93, w94, w95, w96, w97, w98, w99;
    long w100, w101, w102, w103, w104, w105, w106, w107, w108, w109;
    long w110, w111, w112, w113, w114, w115, w116, w117, w118, w119;
    long w120, w121, w122, w123, w124, w125, w126, w127, w128, w129;
    long w130, w131, w132, w133, w134, w135, w136, w137, w138, w139;
    long w140, w141, w142, w143, w144, w145, w146, w147, w148, w149;
    long w150, w151, w152, w153, w154, w155, w156, w157, w158, w159;
    long w160, w161, w162, w163, w164, w165, w166, w167, w168, w169;
    long w170, w171, w172, w173, w174, w175, w176, w177, w178, w179;
    long w180, w181, w182, w183, w184, w185, w186, w187;
    /**
     * The word family has gaps in its numbering, so each index has to be checked against these
     * lines before it is used.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9;
    long word10, word11, word12, word13, word14, word15, word16, word17, word18, word19;
    /**
     * word21 and word24 are not declared.
     */
    long word20, word22, word23, word25, word26, word27, word28, word29, word30, word31;
    long word32, word33, word34, word35, word36, word37, word38, word39, word40, word41;
    /**
     * word42 and word44 are not declared.
     */
    long word43, word45, word46, word47, word48, word49, word50, word51, word52, word53;
    long word54, word55, word56, word57, word58, word59, word60, word61, word62, word63;
    long word64, word65, word66, word67, word68, word69, word70, word71, word72, word73;
    /**
     * word83 and word84 are not declared.
     */
    long word74, word75, word76, word77, word78, word79, word80, word81, word82, word85;
    /**
     * word90 is not declared.
     */
    long word86, word87, word88, word89, word91, word92, word93, word94, word95, word96;
    long word97, word98, word99, word100, word101, word102, word103, word104, word105, word106;
    /**
     * word109 and word117 are not declared.
     */
    long word107, word108, word110, word111, word112, word113, word114, word115, word116, word118;
    long word119, word120, word121, word122, word123, word124, word125, word126, word127, word128;
    long word129, word130, word131, word132, word133, word134, word135, word136, word137, word138;
    /**
     * word148 is not declared.
     */
    long word139, word140, word141, word142, word143, word144, word145, word146, word147, word149;
    /**
     * word156 is not declared.
     */
    long word150, word151, word152, word153, word154, word155, word157, word158, word159, word160;
    long word161, word162, word163, word164;
}
