#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes where
# the compilers and tests see them, generates R with Debian's aapt (v1) for the app and for every
# library package, and packages the resources that Robolectric loads.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
app_package=org.britevio.dontswipe
work=$target/android
r_dir=$target/generated-sources/r
config_dir=$target/android-test-config/com/android/tools

rm -rf "$work" "$r_dir"
mkdir -p "$work/aar" "$work/r" "$r_dir" "$config_dir" "$target/classes" "$target/aar-test-classes"

# Unpacks one AAR and copies its classes (classes.jar and libs/*.jar) into the given folder.
unpack() {
  local dir=$work/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
}
for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
# Test-only AARs (androidx.test) give classes only.
for aar in "$target"/aar/test/*.aar; do
  if [ ! -e "$target/aar/main/$(basename "$aar")" ]; then
    unzip -qo "$aar" classes.jar -d "$work/test-aar" && unzip -qo "$work/test-aar/classes.jar" -d "$target/aar-test-classes"
    rm -f "$work/test-aar/classes.jar"
  fi
done

# aapt v1 has no navigation type: the graphs go to xml/ and their references follow.
cp -r "$base/src/main/res" "$work/app-res"
if [ -d "$work/app-res/navigation" ]; then
  mkdir -p "$work/app-res/xml"
  mv "$work/app-res/navigation/"* "$work/app-res/xml/"
  rmdir "$work/app-res/navigation"
fi
find "$work/app-res" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +

res_args=(-S "$work/app-res")
packages=()
for dir in "$work"/aar/*/; do
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$dir/res" ] || continue
  # Spellings of library values that aapt v1 rejects.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  res_args+=(-S "$dir/res")
done

# Ids referred to as @id/x before any @+id/x declares them.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+' "$work/app-res" "$work"/aar/*/res 2>/dev/null | cut -c6- | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$work/app-res/values/build_ids.xml"

aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$work/r" -F "$work/resources.apk"

# The app's R types become open so that each library's R can extend them with the same ids.
app_r_dir=$r_dir/${app_package//.//}
mkdir -p "$app_r_dir"
sed 's/public static final class/public static class/' "$work/r/${app_package//.//}/R.java" > "$app_r_dir/R.java"
types=$(grep -oE '^    public static class [a-z_]+' "$app_r_dir/R.java" | awk '{print $4}')
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$package" = "$app_package" ] && continue
  mkdir -p "$r_dir/${package//.//}"
  {
    echo "package $package;"
    echo "public final class R {"
    for type in $types; do echo "  public static final class $type extends $app_package.R.$type {}"; done
    echo "}"
  } > "$r_dir/${package//.//}/R.java"
done

mkdir -p "$work/assets"
cat > "$config_dir/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.apk
android_merged_assets=$work/assets
android_custom_package=$app_package
EOF
