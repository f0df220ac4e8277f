#!/bin/bash
# Unpacks the AARs that Maven copied, joins their classes into one jar, and compiles the app's
# resources with theirs into R.java and a resource APK for Robolectric. The argument is the
# build's directory (default target/; the developer build has its own).
set -e
mkdir -p "${1:-target}"
T=$(cd "${1:-target}" && pwd); A=$T/aar
rm -rf $A $T/aar-jar; mkdir -p $A $T/aar-jar
for f in $T/aars/*.aar; do n=$(basename $f .aar); mkdir -p $A/$n; unzip -qo $f -d $A/$n; done
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f "$j" ] && (cd $T/aar-jar && unzip -qo $j -x 'META-INF/*'); done
(cd $T/aar-jar && jar cf ../aar-classes.jar .)
args=(); pkgs=()
for d in $A/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.galririo.threesixty.ecom
EOP
