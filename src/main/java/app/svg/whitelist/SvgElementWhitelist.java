/*
 * Builds two unmodifiable lookup tables of SVG element names once, at class load. elementHandlers
 * maps each registered name to its own new FCMTokenCompleteListener(15), and allowedElements is a
 * set of further names. None of the names written in the set's block is a key of the map.
 */
package app.svg.whitelist;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import callbacks.FCMTokenCompleteListener;

public final class SvgElementWhitelist {

    public static final Collection allowedElements;
    /**
     * Keys are case-sensitive strings, and any change attempted through this view throws
     * UnsupportedOperationException.
     */
    public static final Map elementHandlers;

    static {
        HashMap hashmap = new HashMap();
        hashmap.put("circle", new FCMTokenCompleteListener(15));
        hashmap.put("clipPath", new FCMTokenCompleteListener(15));
        hashmap.put("defs", new FCMTokenCompleteListener(15));
        hashmap.put("ellipse", new FCMTokenCompleteListener(15));
        hashmap.put("g", new FCMTokenCompleteListener(15));
        hashmap.put("image", new FCMTokenCompleteListener(15));
        hashmap.put("line", new FCMTokenCompleteListener(15));
        hashmap.put("linearGradient", new FCMTokenCompleteListener(15));
        hashmap.put("marker", new FCMTokenCompleteListener(15));
        hashmap.put("pattern", new FCMTokenCompleteListener(15));
        hashmap.put("path", new FCMTokenCompleteListener(15));
        hashmap.put("polygon", new FCMTokenCompleteListener(15));
        hashmap.put("polyline", new FCMTokenCompleteListener(15));
        hashmap.put("rect", new FCMTokenCompleteListener(15));
        hashmap.put("stop", new FCMTokenCompleteListener(15));
        hashmap.put("svg", new FCMTokenCompleteListener(15));
        hashmap.put("symbol", new FCMTokenCompleteListener(15));
        hashmap.put("text", new FCMTokenCompleteListener(15));
        hashmap.put("tspan", new FCMTokenCompleteListener(15));
        hashmap.put("use", new FCMTokenCompleteListener(15));
        // Twenty-one names are registered up to here, each with a separate instance.
        hashmap.put(":text-leaf", new FCMTokenCompleteListener(15));
        // The lowercase copies add clippath and lineargradient as extra keys. The third copy maps
        // :text-leaf again because it is already lowercase, which replaces its instance and leaves
        // 23 keys in all.
        hashmap.put("clipPath".toLowerCase(), new FCMTokenCompleteListener(15));
        hashmap.put("linearGradient".toLowerCase(), new FCMTokenCompleteListener(15));
        hashmap.put(":text-leaf".toLowerCase(), new FCMTokenCompleteListener(15));
        elementHandlers = Collections.unmodifiableMap(hashmap);
        HashSet hashset = new HashSet();
        hashset.add("a");
        hashset.add("altGlyph");
        hashset.add("altGlyphDef");
        hashset.add("altGlyphItem");
        hashset.add("color-profile");
        // Besides the direct add calls, the set is passed to b_2.v together with four names at a
        // time, and it is wrapped only after the last of these calls.
        b_2.v(hashset, "desc", "feBlend", "feColorMatrix", "feComponentTransfer");
        b_2.v(hashset, "feComposite", "feConvolveMatrix", "feDiffuseLighting", "feDisplacementMap");
        b_2.v(hashset, "feDistantLight", "feFlood", "feFuncA", "feFuncB");
        b_2.v(hashset, "feFuncG", "feFuncR", "feGaussianBlur", "feImage");
        b_2.v(hashset, "feMerge", "feMergeNode", "feMorphology", "feOffset");
        b_2.v(hashset, "fePointLight", "feSpecularLighting", "feSpotLight", "feTile");
        b_2.v(hashset, "feTurbulence", "filter", "font", "font-face");
        b_2.v(hashset, "font-face-format", "font-face-name", "font-face-src", "font-face-uri");
        b_2.v(hashset, "foreignObject", "glyph", "glyphRef", "hkern");
        b_2.v(hashset, "mask", "metadata", "missing-glyph", "radialGradient");
        hashset.add("style");
        hashset.add("title");
        // The wrapper is read-only, so any modification attempt throws
        // UnsupportedOperationException.
        allowedElements = Collections.unmodifiableCollection(hashset);
    }
}
