#!/usr/bin/env bash
# Android resources + AAR classes for a Maven build (run by exec-maven-plugin at generate-sources).
# In:  target/aar-files/*.aar (dependency:copy-dependencies), target/android-all-res.jar (framework table),
#      src/main/AndroidManifest.xml, src/main/res.
# Out: target/classes/ (classes of every AAR, kept in target/aar-classes), target/generated-sources/r/ (R.java of app + every AAR package),
#      target/resources.ap_ (binary resources), target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
T=${1:-target}; M=${2:-src/main/AndroidManifest.xml}; RES=${3:-src/main/res}
rm -rf "$T/flat" "$T/generated-sources/r"; mkdir -p "$T/aar" "$T/flat" "$T/generated-sources/r" "$T/aar-classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"; [ -f "$T/aar-classes/.$n" ] && continue
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/aar-classes"; done
  touch "$T/aar-classes/.$n"
done
# the AAR classes go onto the class path through target/classes, made anew each build (hard links), so that no class
# of an earlier build stands in for a source that is now excluded
rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"
# the framework table is SDK 31's: resources for SDK 34+ (system colours it lacks) fall back to their defaults
rm -rf "$T"/aar/*/res/*-v3[4-9]
# Debian's aapt2 (Android 10) knows no <macro>: expand @macro/NAME in place, then drop the definitions
grep -ho '<macro name="[^"]*">[^<]*</macro>' "$T"/aar/*/res/values/values.xml 2>/dev/null \
  | sed -E 's|<macro name="([^"]*)">([^<]*)</macro>|s#@macro/\1\\b#\2#g|' > "$T/macros.sed" || true
if [ -s "$T/macros.sed" ]; then
  grep -rl '@macro/' "$T"/aar/*/res | xargs -r sed -i -f "$T/macros.sed"
  grep -rl '<macro name=' "$T"/aar/*/res | xargs -r sed -i '/<macro name=/d'
fi
R=()
# media3-ui after exoplayer-ui: both ship exo_player_view and exo_player_control_view, and the app's media3 PlayerView
# must get its own (ExoPlayer 2's StyledPlayerView, which the app also uses, inflates the exo_styled_* layouts)
for r in $(ls -d "$T"/aar/*/res | grep -v '/androidx.media3.media3-ui/') "$T/aar/androidx.media3.media3-ui/res"; do n=$(basename "$(dirname "$r")"); aapt2 compile --dir "$r" -o "$T/flat/$n.zip"; R+=(-R "$T/flat/$n.zip"); done
if [ -d "$RES" ]; then aapt2 compile --dir "$RES" -o "$T/flat/app.zip"; R+=(-R "$T/flat/app.zip"); fi
aapt2 link -o "$T/resources.ap_" -I "$T/android-all-res.jar" --manifest "$M" "${R[@]}" \
  --auto-add-overlay --java "$T/generated-sources/r" --output-text-symbols "$T/R.txt" 2> >(grep -v "Unknown chunk type" >&2)
# R of each library package: only the symbols in its own R.txt, with the ids of the app's table (as AGP does)
for d in "$T"/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$p" ] || continue
  o="$T/generated-sources/r/${p//.//}"; [ -f "$o/R.java" ] && continue; mkdir -p "$o"
  awk -v pkg="$p" 'FNR==NR { want[$2" "$3]; next }
    ($2" "$3) in want { v = ($1 == "int[]") ? substr($0, index($0, "{")) : $4
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]; print "}" }' "$d/R.txt" "$T/R.txt" > "$o/R.java"
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$M" | head -1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$(realpath "$M")
android_resource_apk=$(realpath "$T/resources.ap_")
android_custom_package=$APP_PKG
P
