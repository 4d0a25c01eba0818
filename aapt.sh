#!/bin/sh
# Run by Maven (pom.xml) after it copied the AARs to target/aar and target/aar-test: unpacks them,
# puts their classes on the class paths, has aapt make R for the app and every library and the
# resource apk, and points Robolectric at the manifest and that apk.
set -e
cd "$(dirname "$0")"

unpack() { # $1: folder of copied AARs, $2: class folder
    for aar in "$1"/*/*.aar; do
        dir="${aar%.aar}"
        rm -rf "$dir"
        python3 -m zipfile -e "$aar" "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then python3 -m zipfile -e "$jar" "$2"; fi
        done
    done
}
unpack target/aar target/classes
unpack target/aar-test target/test-classes

res="" packages=""
for dir in target/aar/*/*/; do
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    if [ -d "$dir/res" ]; then
        # Debian's aapt 1 wants <item type="id"> where the libraries write <id>.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        res="$res -S $dir/res"
    fi
done

mkdir -p target/generated-sources/aapt target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/aapt -F target/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" \
    > target/test-classes/com/android/tools/test_config.properties
