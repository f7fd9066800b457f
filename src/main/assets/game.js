// The assessment games' play (game_card/, game_spirit/): each round the player takes one of the
// choices; their grades (1 to 5) are averaged into a score from 1 to 5, as the questionnaires' scores,
// which the app (interface "game", GameActivity.saveScore) saves.
function play(rounds, ask, scoreLabel) {
  var i = 0, sum = 0;
  function $(id) { return document.getElementById(id); }
  function show() {
    var box = $("choices");
    box.innerHTML = "";
    if (i == rounds.length) {
      var score = Math.round(sum / rounds.length * 10) / 10;
      $("step").innerHTML = "";
      $("ask").innerHTML = scoreLabel + score;
      var b = document.createElement("button");
      b.innerHTML = "提交";
      b.onclick = function () { game.saveScore(score); };
      box.appendChild(b);
      return;
    }
    $("step").innerHTML = "第" + (i + 1) + "/" + rounds.length + "轮";
    $("ask").innerHTML = ask;
    rounds[i].forEach(function (c) {
      var b = document.createElement("button");
      b.innerHTML = c[0];
      b.onclick = function () { sum += c[1]; i++; show(); };
      box.appendChild(b);
    });
  }
  show();
}
