#!/usr/bin/env bash
# The start command: boots the app under Robolectric, then reads actions from standard input
# (show | tap TEXT | type LABEL = TEXT | back | wait MS | js METHOD ARGS | allow | deny | answer ok|cancel [FILE] | quit).
# Usage: ./start.sh [activity class, default MainActivity] [route]
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stderr \
  -cp "target/test-classes:target/classes:target/monitor/classes.jar:$(cat target/classpath.txt)" \
  io.alviria.printer.StartSession "$@"
