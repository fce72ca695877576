#!/bin/sh
# Run by Maven (generate-sources) after it copied the AARs to target/aars (main) and
# target/aars-test (test scope). Puts the AARs' classes on the class path, then one aapt run
# over the app's and the AARs' resources gives R.java for the app and for each AAR package,
# and the resource apk that Robolectric loads through test_config.properties.
# Adapted from the build recipe proven on this machine kind.
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar/ids/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
: > "$T/aar/ids.txt"; : > "$T/aar/packages.txt"
RES=""
for f in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -f "$f" ] || continue
  case $f in */aars-test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$T/aar/packages.txt"
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt (v1) reads none of AAPT2's <id name=".."/>, a format on a redeclared android: attr, a % dimen
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g' {} +
  RES="$RES -S $d/res"
  # ids a layout names by @id/ before any @+id/ declares them: aapt wants them declared
  sed -n 's/^int id \([^ ]*\) .*/\1/p' "$d/R.txt" >> "$T/aar/ids.txt"
done
{ echo '<resources>'; sort -u "$T/aar/ids.txt" | sed 's|.*|<item type="id" name="&"/>|'; echo '</resources>'; } \
  > "$T/aar/ids/values/ids.xml"
# R of the app's own module packages that the Kotlin sources name
echo com.tuya.smart.map.generalmap >> "$T/aar/packages.txt"
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -S "$T/aar/ids" $ASSETS \
  -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  --extra-packages "$(grep -vx "$APP" "$T/aar/packages.txt" | sort -u | while read -r p; do
      # a package whose R.java the sources hold keeps that one: aapt makes no second R for it
      [ -f "src/main/java/$(echo "$p" | tr . /)/R.java" ] || echo "$p"; done | paste -sd: -)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$T/resources.ap_" "android_custom_package=$APP" \
  > "$T/test-classes/com/android/tools/test_config.properties"
