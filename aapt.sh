#!/usr/bin/env bash
# Unpacks the AARs and the pulltorefresh apklib that Maven copied to target/aars, generates R for
# the app and every library with resources, and writes the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res); pkgs=()
for a in target/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case $(basename "$d") in monitor*) out=target/test-classes;; *) out=target/classes;; esac
  mkdir -p $out; [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# com.handmark.pulltorefresh: served only as an apklib of sources and res/
rm -rf target/pulltorefresh; mkdir -p target/pulltorefresh
unzip -qo target/aars/library.apklib -d target/pulltorefresh
res+=(-S target/pulltorefresh/res); pkgs+=(com.handmark.pulltorefresh.library)
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.zalbera.jjrb.caifu
P
