#!/usr/bin/env bash
# Runs at Maven's initialize phase, after the AARs are copied into target/aars: puts their classes
# on the class path (target/classes), links the app's resources with theirs by Debian's aapt into the
# resource apk that Robolectric loads, and writes the R classes of the library packages.
set -euo pipefail
t="$PWD/target"
res=(-S src/main/res)
pkgs=()
mkdir -p "$t/classes" "$t/generated-sources/r"
for a in "$t"/aars/*.aar; do
    d="${a%.aar}"
    rm -rf "$d" && mkdir "$d" && (cd "$d" && jar xf "$a")
    if [ -d "$d/res" ]; then
        # This aapt reads <id name="x"/> only in its older form <item type="id" name="x"/>.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$t/classes" && jar xf "$j"); fi
    done
done
rm -rf "$t/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
# The committed src/main/java/.../R.java is the app's R.
rm "$t/generated-sources/r/com/fenlerix/endoscopeuvc/R.java"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.fenlerix.endoscopeuvc
PROPS
