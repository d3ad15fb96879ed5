#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has put every AAR dependency into <build dir>/aars.
#  1. unzips each AAR to <build dir>/aar/<name>/ and its classes.jar (+ libs/*.jar)
#     into <build dir>/classes, so AAR classes are on the compile and test class path;
#  2. compiles app + AAR resources with aapt (v1) against framework-res.apk
#     into <build dir>/resources.apk and R.java files (for the app package and for
#     each AAR package whose R.txt is not empty) in <build dir>/generated-sources/aapt;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# usage: android-res.sh <basedir> <build dir> <app package>
set -eu
BASE=$1; OUT=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$OUT/aar; GEN=$OUT/generated-sources/aapt
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$OUT/classes"
S=; P=
for f in "$OUT"/aars/*.aar; do
  d=$X/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$OUT/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know some aapt2-era syntax found in AARs: rewrite it.
    rm -rf "$d"/res/*-v3[0-9]*      # API 30+ qualified dirs (refer to API 31 framework res)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i \
      -e 's#"@id/#"@+id/#g' -e 's# android:lStar="[^"]*"##g' {} +
    S="$S -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
# The code reads the ShapeView library's R (com.hjq.shape.R.id.*); its stand-in lives in stubs/, so aapt makes that R too.
P="$P:com.hjq.shape"
# On duplicates the first -S wins: the app's res, then the AARs' (alphabetical).
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" $S \
  -A "$BASE/src/main/assets" -I "$FW" -J "$GEN" --extra-packages "${P#:}" -F "$OUT/resources.apk"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.apk
android_custom_package=$PKG
EOF
