#!/usr/bin/env bash
# Run by Maven in target/ (generate-sources): unpacks the AARs' classes onto the class paths
# (test AARs onto the test one), makes R with Debian's aapt and tells Robolectric where the
# manifest and resources are.
set -e
base=$1
rm -rf aars r
mkdir -p aars r classes test-classes/com/android/tools
for a in aar/*/*.aar; do
    d=aars/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    out=classes
    case $a in aar/test/*) out=test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
    done
    if [ $out = classes ]; then
        if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
        p=$(grep -o ' package="[^"]*' "$d/AndroidManifest.xml" | cut -d'"' -f2)
        # androidx.cardview's R is part of the sources.
        if [ "$p" != androidx.cardview ]; then packages="$packages:$p"; fi
    fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_ --extra-packages "${packages#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.draveno\n' \
    "$base/src/main/AndroidManifest.xml" "$PWD/app.ap_" > test-classes/com/android/tools/test_config.properties
