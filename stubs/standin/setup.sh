#!/usr/bin/env bash
# Run by Maven at build time. Points the stand-in host names (stubs/standin/hosts) at the stand-in
# address in target/standin/hosts, which the JVM reads through -Djdk.net.hosts.file, and makes the
# stand-in's self-signed certificate for those names (standin.p12) and a trust store of it (trust.p12).
set -e
base=$1 address=$2 out=$3/standin
names=$(grep -v '^#' "$base/stubs/standin/hosts")
mkdir -p "$out"
{ for n in $names; do echo "$address $n"; done; echo "127.0.0.1 localhost"; } > "$out/hosts"
if [ ! "$out/trust.p12" -nt "$base/stubs/standin/hosts" ]; then
  rm -f "$out/standin.p12" "$out/trust.p12"
  san=$(printf 'dns:%s,' $names)
  keytool -genkeypair -keystore "$out/standin.p12" -storepass standin -alias standin -keyalg RSA \
    -keysize 2048 -validity 3650 -dname CN=standin -ext "SAN=${san%,}" 2>/dev/null
  keytool -exportcert -keystore "$out/standin.p12" -storepass standin -alias standin -rfc -file "$out/standin.pem" 2>/dev/null
  keytool -importcert -noprompt -keystore "$out/trust.p12" -storepass standin -alias standin -file "$out/standin.pem" 2>/dev/null
fi
