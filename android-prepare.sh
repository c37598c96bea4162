#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build directory. Unpacks the AARs that Maven copied to
# TARGET/aar/{main,test}: their classes into TARGET/classes, or TARGET/test-classes for test-only
# ones, so that javac and Robolectric see them. Debian's aapt then builds R for the app and each
# library and the resource apk, and Robolectric is told where the manifest and that apk are.
set -euo pipefail
shopt -s nullglob
base=$(cd "$(dirname "$0")" && pwd)
target=$1
res=(-S "$base/src/main/res")
packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target/aar/$scope"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
        [ "$scope" = main ] || continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        if [ -d "$dir/res" ]; then
            # aapt of API 29 takes neither the <id name=".."/> shorthand nor API 31's android:lStar.
            find "$dir/res" -name '*.xml' -exec sed -i \
                -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' -e '/android:lStar/d' {} +
            res+=(-S "$dir/res")
        fi
    done
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.fenratro.photocollagemaker
EOF
