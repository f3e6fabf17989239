#!/usr/bin/env bash
# aar.sh [LOCAL_REPO] -- run by exec-maven-plugin (phase initialize) from the project dir.
# Maven cannot use AARs, and androidx/Google POMs often name an AAR without <type>aar</type>
# (Gradle reads module metadata instead), so the Android libraries live in the pom's profile
# "aar" and are handled here:
#  1. collect that graph (no downloads), keep the highest version of every group:artifact that
#     the normal build does not already resolve, look up each one's POM packaging (aar / jar);
#  2. fetch them all with one flat generated pom;
#  3. unpack classes.jar (+ libs/*.jar) of each AAR and each extra jar into target/classes
#     (test-scope AARs such as androidx.test:monitor into target/test-classes);
#  4. aapt: R.java for the app and every library package, the resource apk, and
#     com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
REPO=${1:-$HOME/.m2/repository}
T=target; W=$T/aar; APP_PKG=com.obritec.android.tv
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MVN=(mvn -B -q -Dmaven.repo.local="$REPO")
if [ -f $W/stamp ] && [ -z "$(find pom.xml aar.sh src/main/res src/main/AndroidManifest.xml -newer $W/stamp 2>/dev/null)" ]; then
  echo "aar.sh: up to date"; exit 0; fi
rm -rf $W; mkdir -p $W/files $W/x $T/classes $T/test-classes/com/android/tools

# 1. graphs (collection only, nothing downloaded but POMs). Verbose tree also lists the versions
#    Maven dropped, so the highest one wins as in Gradle ("-rc01" sorts below the release).
"${MVN[@]}" dependency:tree -Dverbose -DoutputFile=$W/base.txt
"${MVN[@]}" -Paar dependency:tree -Dverbose -DoutputFile=$W/all.txt
nodes() { sed -E 's/^[-|+\\ ]*\(?//' "$1" | awk '{n=split($1,p,":"); if (n>=5) {print p[1]":"p[2]":"p[3]":"p[n-1]":"p[n]}
  if (match($0, /conflict with [^)]+/)) print p[1]":"p[2]":"p[3]":"substr($0, RSTART+14, RLENGTH-14)":"p[n]}'; }
nodes $W/base.txt | awk -F: '$5!="test"{print $1":"$2}' | sort -u > $W/base-ga.txt
{ nodes $W/all.txt | awk -F: '$5!="test" && $5!="provided"{print $1":"$2":"$4}' | grep -vFf <(sed 's/$/:/' $W/base-ga.txt) || true
  nodes $W/base.txt | awk -F: '$5=="test" && $3=="aar"{print $1":"$2":"$4":test"}'; } \
  | sed 's/-/~/g' | sort -t: -k1,2 -k3,3V | sed 's/~/-/g' | awk -F: '{last[$1":"$2]=$0} END{for(k in last) print last[k]}' | sort > $W/libs.txt

# 2. one flat pom, every node with its real type, no transitives
{ echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>flat</groupId><artifactId>flat</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v s; do
    pom="$REPO/${g//.//}/$a/$v/$a-$v.pom"
    [ -f "$pom" ] || { echo "aar.sh: $g:$a:$v has no POM in the repository (not served?)" >&2; exit 1; }
    pk=$(sed -n 's:.*<packaging>\(.*\)</packaging>.*:\1:p' "$pom" | head -1)
    case "$pk" in pom) continue;; aar) t=aar;; *) t=jar;; esac
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><scope>${s:-compile}</scope>"
    echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < $W/libs.txt
  echo '</dependencies></project>'; } > $W/flat-pom.xml
"${MVN[@]}" -f $W/flat-pom.xml dependency:copy-dependencies -DoutputDirectory=files -Dmdep.prependGroupId=true

# 3. classes. aapt (v1) predates <id name/> shorthand and <macro>, rejects format= on android: attrs,
#    and knows the framework attrs of API 29 only (no android:lStar)
aapt1_fix() { perl -e 'my %m; my @f = @ARGV; local $/;
  for (@f) { open my $i, "<", $_ or die; my $t = <$i>; $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g }
  for my $f (@f) { open my $i, "<", $f or die; my $t = <$i>; close $i; my $o = $t;
    $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{="\@id/}{="\@+id/}g if $f !~ m{/values[^/]*/};  # aapt (v1) wants ids declared before use
    $t =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    $t =~ s{<dimen name="([^"]+)">([-\d.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $t =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
    $t =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    $t =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    $t =~ s{\s*<attr name="android:lStar"\s*/>|\s*<item name="android:lStar">[^<]*</item>|\s+android:lStar="[^"]*"}{}g;
    if ($t ne $o) { open my $w, ">", $f or die; print $w $t } }' "$@"; }
X=(-x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*')
RES=(); PKGS=()
# warn when two artifacts carry the same class (usually a *-ktx shim that Gradle would have aligned)
for f in $W/files/*; do case "$f" in *.jar) unzip -Z1 "$f";; *.aar) unzip -p "$f" classes.jar > $W/c.jar 2>/dev/null && unzip -Z1 $W/c.jar;; esac 2>/dev/null \
  | grep '\.class$' | grep -v '^META-INF\|module-info' | sed "s|\$| $(basename "$f")|" || true; done | sort | awk '$1==p{print "aar.sh: WARNING duplicate " $1 " in " pf " and " $2} {p=$1; pf=$2}' | head -20
TESTS=" $(awk -F: '$4=="test"{printf "%s.%s-%s ", $1, $2, $3}' $W/libs.txt)"
for f in $W/files/*; do
  out=$T/classes; n=$(basename "$f"); case "$TESTS" in *" ${n%.*} "*) out=$T/test-classes;; esac
  case "$f" in
    *.jar) unzip -qo "$f" -d $out "${X[@]}" 2>/dev/null | grep -v caution || true ;;
    *.aar) d=$W/x/$(basename "$f" .aar); mkdir -p "$d"
           unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
           for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out "${X[@]}"; done
           if [ -d "$d/res" ] && [ -s "$d/R.txt" ] && [ $out = $T/classes ]; then
             find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +  # framework-res.apk is API 29
             aapt1_fix $(find "$d/res" -name '*.xml')
             RES+=(-S "$d/res"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi ;;
  esac
done

# 4. resources: app res first (it wins), then the libraries as overlays
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -I $FRAMEWORK \
  --custom-package $APP_PKG --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
find $T/generated-sources/r -name R.java > $W/r-sources.txt
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$W/r-sources.txt
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
touch $W/stamp
echo "aar.sh: $(wc -l < $W/libs.txt) libraries, ${#PKGS[@]} resource packages"
