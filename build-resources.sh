#!/usr/bin/env bash
# Called by the build (pom.xml) with the target folder and the AAR files: unpacks each AAR's
# classes into target/classes, then builds R and target/resources.ap_ with Debian's aapt from the
# app's resources and the AARs' own.
set -e
target=$1; shift
rm -rf "$target/aar" "$target/r"
mkdir -p "$target/aar" "$target/r" "$target/classes"
res=() packages=()
for aar in "$@"; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null
    packages+=("$(sed -n '/package=/{s/.*package="\([^"]*\)".*/\1/p;q}' "$dir/AndroidManifest.xml")")
    [ -d "$dir/res" ] || continue
    # Debian's aapt rejects <id name=…/>, formats on android: attributes and android:lStar.
    [ ! -f "$dir/res/values/values.xml" ] || sed -i -e 's/<id name=/<item type="id" name=/' \
        -e '/name="android:/s/ format="[^"]*"//' -e 's|"android:lStar"|"android_lStar" format="float"|' "$dir/res/values/values.xml"
    res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/r" -F "$target/resources.ap_"
