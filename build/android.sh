#!/usr/bin/env bash
# Unpacks each AAR and the pull-to-refresh apklib that Maven copied into <build>/aar, puts the AARs' classes into
# the build's classes (androidx.test's monitor into the test classes), runs Debian's aapt over the app's res and
# theirs, writing the R classes and resources.ap_, then Robolectric's test_config.properties that points at them.
# Argument: the build directory.
set -euo pipefail
target=$1
res=(-S src/main/res)
pkgs=com.veldebex.library.base:com.handmark.pulltorefresh.library
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for f in "$target"/aar/*.aar "$target"/aar/*.apklib; do
  d=${f%.*}
  rm -rf "$d" && unzip -q -o "$f" -d "$d"
  out=classes
  if [ -f "$d/classes.jar" ]; then
    case $d in */monitor-*|*/espresso-*) out=test-classes ;; *) out=classes ;; esac
    unzip -q -o "$d/classes.jar" -d "$target/$out" -x 'META-INF/*'
  fi
  [ -d "$d/res" ] && [ "$out" = classes ] || continue
  res+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" -F "$target/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.veldebex.moblie\n' \
  "$target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
