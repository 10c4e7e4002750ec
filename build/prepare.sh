#!/usr/bin/env bash
# The Android steps that Maven has no plugin for: AAR classes and resources, Debian's aapt, the R classes
# and Robolectric's test config. Maven calls it with the target folder.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd); T=$1; cd "$ROOT"
rm -rf "$T/aar" "$T/res" "$T/r"; mkdir -p "$T/classes/META-INF" "$T/aar" "$T/res" "$T/r/out"

# Old support-library AARs are rewritten to androidx by the served jetifier.
for f in $(find "$T/aars" -name 'arouter-api-*.aar'); do
  java -cp "$T/jetifier/*" build/Jetify.java "$f" "$f.jetified" && mv "$f.jetified" "$f"
done

for f in $(find "$T/aars" -name '*.aar' | sort); do
  n=$(basename "$f" .aar); d="$T/aar/$n"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x "META-INF/*" >/dev/null 2>&1 || [ $? = 11 ]
    rm -rf "$d/km"; unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$d/km" >/dev/null 2>&1 || true
    for k in "$d"/km/META-INF/*.kotlin_module; do [ -f "$k" ] && cp "$k" "$T/classes/META-INF/$n-$(basename "$k")"; done
  done
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$T/res/$n"
    find "$T/res/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    find "$T/res/$n" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  fi
done

S=(); for r in "$T"/res/*; do S+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" -J "$T/r/out" --output-text-symbols "$T/r"

# R classes: the app's and its modules' get the whole table, each library's its own symbols. The fields are not
# constants, so code compiled against them reads the ids of the current resources.
genr() {
  mkdir -p "$T/r/${1//.//}"
  awk -v pkg="$1" -v filt="$2" '
    BEGIN { if (filt != "-") while ((getline l < filt) > 0) { split(l, f, " "); keep[f[2] " " f[3]] = 1 } }
    filt == "-" || ($2 " " $3) in keep {
      t = $2; n = $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      body[t] = body[t] "    public static " $1 " " n " = " v ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]; print "}" }' "$T/r/R.txt" > "$T/r/${1//.//}/R.java"
}
for p in com.renlevia.guzheng com.jalvivan.module_home com.galtalio.module_user com.jalvivan.module_host \
  com.wellemex.libdialogfragment com.jalvivan.libbasecoreui; do genr "$p" -; done
for d in "$T"/aar/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -f "$T/r/${p//.//}/R.java" ] || genr "$p" "$d/R.txt"
done
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java -not -path "$T/r/out/*")

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renlevia.guzheng\n' \
  "$ROOT/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
