#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res/ for aapt),
# then links the resources with Debian's aapt: R.java for every R package the code names, and
# target/resources.ap_ with test_config.properties so that Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

unpack() { # $1 = folder of AARs, $2 = class output
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$f" -d "$d"
      # aapt 1 takes an <id/> tag for an error, and format="…" on android: attrs in a declare-styleable for a redefinition
      for v in "$d"/res/values/values.xml; do
        [ -f "$v" ] && sed -i -E -e 's/(<attr name="android:[A-Za-z_]+") format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*" (name="android:[A-Za-z_]+")/<attr \1/g' \
          -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$v"
      done
      # resources for API levels above the framework-res that aapt links against
      rm -rf "$d"/res/*-v3[0-9]* 2>/dev/null || true
    fi
    if [ ! -f "$2/.unpacked-$(basename "$f")" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        # META-INF keeps the *.kotlin_module files through which kotlinc finds top-level functions
        [ -e "$j" ] && { unzip -q -o "$j" -d "$2" || true; }
      done
      touch "$2/.unpacked-$(basename "$f")"
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/aars-test $T/test-classes
# SmartRefreshLayout's classes name the support library: point them at androidx, once
if [ ! -f $T/classes/.jetified ] && [ -d $T/classes/com/scwang ]; then
  java -cp "$T/asm/asm-9.8.jar:$T/asm/asm-commons-9.8.jar" build/Jetify.java $T/classes/com/scwang
  touch $T/classes/.jetified
fi

# SmartRefresh's ClassicsHeader declares srlTextTimeMarginTop and srlEnableLastTime after the kernel's
# srl* attrs, so aapt numbers them last; the code reads ClassicsHeader (and CustomClassicsHeader) by the
# alphabetical index. Declare the two in the kernel among the others, once.
for k in $T/aar/refresh-layout-kernel-*/res/values/values.xml; do
  [ -f "$k" ] && ! grep -q 'name="srlEnableLastTime"' "$k" && sed -i \
    -e 's|\(<attr format="dimension" name="srlDrawableSize"/>\)|\1\n    <attr format="boolean" name="srlEnableLastTime"/>|' \
    -e 's|\(<attr format="dimension" name="srlTextSizeTitle"/>\)|\1\n    <attr format="dimension" name="srlTextTimeMarginTop"/>|' "$k"
done
for h in $T/aar/refresh-header-classics-*/res/values/values.xml; do
  [ -f "$h" ] && sed -i -E 's/<attr format="[a-z]+" name="(srlTextTimeMarginTop|srlEnableLastTime)"\/>/<attr name="\1"\/>/' "$h"
done

res_args=(-S src/main/res)
pkgs="co.rendavo.android:lorrevik.com.muslim.android:com.lanrozo.prayer:com.bravevan.quran:com.oracle.commonres"
# R classes of SDKs that are not served (stand-ins), named by the code
pkgs="$pkgs:com.appsflyer:com.applovin.sdk:com.tencent.imsdk:com.tradplus.ads:moe.banana.support"
for d in $T/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sylalor.android
P
