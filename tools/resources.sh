#!/usr/bin/env bash
# Resources step of the Maven build (generate-sources), with Debian's aapt:
# unpacks each AAR that Maven copied to target/aar*, puts its classes.jar on the class path (target/classes, target/test-classes for test AARs),
# links src/main/res with every AAR's res/ against the framework, writes R for the plug-in and for each
# AAR's package, and the resource package and test_config.properties that Robolectric loads.
set -e
T="${1:-target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res=()
packages=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  out="$T/classes"
  case "$aar" in "$T"/aar-test/*) out="$T/test-classes" ;; esac
  mkdir -p "$out"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T")/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.solnorix.phantom.plugin.gps
PROPS
