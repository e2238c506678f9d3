#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (Maven puts no AAR on a class path) and makes
# R with aapt. Classes of the app's AARs go to target/classes, those of test-only AARs to
# target/test-classes. Usage: bash build/aars.sh FRAMEWORK_RES_APK
set -euo pipefail
framework=$1
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aars/x
res=() packages=()
for aar in $t/aars/main/*.aar $t/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d $t/aars/x/$name ] && continue
    out=$t/classes
    [[ $aar == */all/* ]] && out=$t/test-classes
    unzip -q -o "$aar" -d $t/aars/x/$name
    for jar in $t/aars/x/$name/classes.jar $t/aars/x/$name/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d $out
    done
done
for dir in $t/aars/x/*/; do
    name=$(basename "$dir")
    [ -e $t/aars/main/$name.aar ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
